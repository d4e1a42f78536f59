/*
 * Receives constraint sets from the channel and animates between them until the channel closes. It
 * animates by writing the new set into whichever of the start or end states is not on screen, then
 * driving progress toward that end. direction records which end progress rests at, so each
 * transition starts from the layout currently shown.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

suspend fun animateConstraintChanges(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>,
) {
    for (constraintSet in channel) {
        var newConstraintSet = constraintSet
        // When another set is already queued, it replaces the one just received and only the later
        // one is animated; at most one extra set is drained per pass.
        val nextConstraintSet = channel.tryReceive().getOrNull()
        if (nextConstraintSet != null) {
            newConstraintSet = nextConstraintSet
        }
        // With direction 1, progress rests at the start end, so startConstraint holds the layout
        // on screen; otherwise endConstraint does.
        val currentConstraintSet = when (direction.intValue) {
            1 -> startConstraint.value
            else -> endConstraint.value
        }
        // A set equal to the displayed one causes no animation, no direction flip and no listener
        // call.
        if (newConstraintSet == currentConstraintSet) {
            continue
        }

        when (direction.intValue) {
            // The new set goes into the end opposite the displayed one, so the animation moves
            // away from what is shown.
            1 -> endConstraint.value = newConstraintSet
            else -> startConstraint.value = newConstraintSet
        }

        // Suspends until the animation ends, so sets queue in the channel meanwhile; direction 1
        // drives progress to 1f and 0 drives it to 0f.
        progress.animateTo(
            targetValue = direction.intValue.toFloat(),
            animationSpec = animateChangesSpec

        )
        // Flipping the direction makes the next set go into the end just animated away from.
        direction.intValue = when (direction.intValue) {
            1 -> 0
            else -> 1
        }
        finishedAnimationListener?.invoke()
    }
}
