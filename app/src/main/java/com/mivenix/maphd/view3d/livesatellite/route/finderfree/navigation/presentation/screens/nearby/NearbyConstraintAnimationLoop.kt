/*
 * Animates a layout between two constraint slots. Each ConstraintSet taken from the channel goes
 * into the slot that is not on screen, progress animates toward that slot, and direction flips.
 * Direction 1 means progress rests at 0 on the start set, and direction 0 means it rests at 1 on
 * the end set. The optional listener runs after each finished animation.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private class NearbyConstraintAnimationLoop(
    private val channel: Channel<ConstraintSet>,
    private val direction: MutableIntState,
    private val progress: Animatable<Float, *>,
    private val animateChangesSpec: AnimationSpec<Float>,
    private val finishedAnimationListener: (() -> Unit)?,
    private val startConstraint: MutableState<ConstraintSet>,
    private val endConstraint: MutableState<ConstraintSet>
) {
    /**
     * Loops until the channel is closed. Because animateTo suspends, each animation finishes
     * before the next value is handled.
     */
    suspend fun run() {
        for (constraint in channel) {
            // throw away all intermediate pending states because we debounce
            // and just need to know the latest last
            val latestState = channel.tryReceive().getOrNull() ?: constraint

            val targetConstraint = if (direction.intValue == 1) {
                startConstraint.value
            } else {
                endConstraint.value
            }

            // For example, with direction 1, start A and end A, a new set B makes end B, animates
            // progress to 1 and sets direction to 0. A later set C then replaces start and
            // animates back to 0. A set equal to the one on screen is skipped.
            if (latestState != targetConstraint) {
                if (direction.intValue == 1) {
                    endConstraint.value = latestState
                } else {
                    startConstraint.value = latestState
                }

                progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)
                direction.intValue = if (direction.intValue == 1) 0 else 1
                finishedAnimationListener?.invoke()
            }
        }
    }
}
