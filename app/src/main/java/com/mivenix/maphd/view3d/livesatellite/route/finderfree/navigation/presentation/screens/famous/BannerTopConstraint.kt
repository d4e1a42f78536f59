/*
 * Constrains an element to span the full parent width, from the parent's top down to the banner's
 * top edge.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BannerTopConstraint(
    private val bannerId: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)

            // fillToConstraints stretches the height between the top link and the banner link, so
            // the element grows or shrinks as the banner moves.
            height = Dimension.fillToConstraints
            bottom.linkTo(bannerId.top)
        }
    }
}
