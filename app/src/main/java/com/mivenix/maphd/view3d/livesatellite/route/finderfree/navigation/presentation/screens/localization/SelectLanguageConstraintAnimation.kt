/*
 * Runs a two-state constraint animation fed by a channel of constraint sets. Each received set is
 * written to the end that progress is heading toward, progress is animated there, and then the
 * direction flips.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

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
    endConstraint: MutableState<ConstraintSet>
) {
    for (consSet in channel) {
        // Skip to the most recent pending set, if any
        val newConstraintSet = channel.tryReceive().getOrNull() ?: consSet
        // A set equal to the one progress currently rests on is skipped, so nothing animates and
        // the direction stays unchanged. That resting set is the start when heading to 1 and the
        // end when heading to 0.
        if (newConstraintSet == if (direction.intValue == 1) startConstraint.value else endConstraint.value) {
            continue
        }
        if (direction.intValue == 1) {
            endConstraint.value = newConstraintSet
        } else {
            startConstraint.value = newConstraintSet
        }
        // This suspends until progress reaches 1 or 0. For example, with direction 1 it animates
        // to 1.0 to show endConstraint, then direction becomes 0, so the next set replaces
        // startConstraint.
        progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)
        direction.intValue = if (direction.intValue == 1) 0 else 1
        finishedAnimationListener?.invoke()
    }
}
