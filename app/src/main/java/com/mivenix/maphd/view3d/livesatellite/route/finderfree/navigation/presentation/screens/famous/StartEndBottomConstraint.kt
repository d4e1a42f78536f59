/*
 * Centers an element horizontally in the parent and pins it to the parent's bottom edge, shared as
 * one stateless object.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.constraintlayout.compose.ConstrainScope

object StartEndBottomConstraint: Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
