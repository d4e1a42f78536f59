/*
 * Turns constraint sets arriving on a channel into animated transitions between a start and an end
 * slot. Each new set goes into the slot not on screen, progress animates toward it, and direction
 * flips so the next set fills the other slot.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal suspend fun animateConstraintSets(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, *>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>
) {
    for (constraintSet in channel) {
        // If another set is already queued, it replaces this one, so at most one waiting set is
        // skipped per pass.
        val receivedConstraintSet = channel.tryReceive().getOrNull() ?: constraintSet
        val currentConstraintSet = if (direction.intValue == 1)
            startConstraint.value
        else
            endConstraint.value

        // A set equal to the one on screen neither animates nor calls the listener.
        if (receivedConstraintSet != currentConstraintSet) {
            if (direction.intValue == 1)
                endConstraint.value = receivedConstraintSet
            else
                startConstraint.value = receivedConstraintSet
            // animateTo suspends until the animation ends, so sets sent meanwhile wait in the
            // channel. Example: direction 1, start A shown, B arrives: end becomes B, progress
            // runs to 1, direction becomes 0; a later C goes into start and progress runs back to
            // 0.
            progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)
            // toggle between our two direction values
            direction.intValue = if (direction.intValue == 1) 0 else 1
            // invoke callback if it has been specified
            finishedAnimationListener?.invoke()
        }
    }
}
