/*
 * Spans an element across the parent horizontally and pins its bottom to the banner's top, so it
 * sits directly above the banner and keeps its own height.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartEndAboveBannerConstraint(
    private val bannerId: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bannerId.top)
        }
    }
}
