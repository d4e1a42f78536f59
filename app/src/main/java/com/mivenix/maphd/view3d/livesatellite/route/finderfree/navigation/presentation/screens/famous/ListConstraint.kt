/*
 * Anchors an element 12 dp from the parent's end and above the banner, raising it by the list
 * height while the places list is shown.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ListConstraint(
    private val bannerId: ConstrainedLayoutReference,
    private val showPlacesList: MutableState<Boolean>,
    private val listHeight: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            end.linkTo(parent.end, margin = 12.dp)

            // With a listHeight of 200, the gap is 224 dp while the list is shown and 24 dp while
            // it is hidden, and listHeight is read as dp.
            bottom.linkTo(bannerId.top, margin = if (showPlacesList.value) listHeight.dp + 24.dp else 24.dp)
        }
    }
}
