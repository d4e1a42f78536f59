/*
 * Callable that offers its fixed constraint set to the channel read by animateConstraintChanges
 * without suspending, discarding the trySend result.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class SelectLanguageTrySendAction(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet : ConstraintSet
) : () -> Unit {
    override fun invoke() {
        channel.trySend(constraintSet)
    }

}
