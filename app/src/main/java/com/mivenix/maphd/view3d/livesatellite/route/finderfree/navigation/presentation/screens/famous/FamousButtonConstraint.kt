/*
 * Places an element 12 dp in from the parent's end and 24 dp above the top of the referenced list
 * element, so it follows that element whenever it moves.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FamousButtonConstraint(
    private val showFamousPlacesList: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            end.linkTo(parent.end, margin = 12.dp)
            bottom.linkTo(showFamousPlacesList.top, margin = 24.dp)
        }
    }
}
