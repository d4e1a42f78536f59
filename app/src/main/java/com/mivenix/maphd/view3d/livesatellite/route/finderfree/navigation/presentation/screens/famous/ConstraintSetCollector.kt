/*
 * Takes a snapshot of the ConstraintLayoutScope's constraint container each time it is invoked.
 * The first snapshot fills the start and end states, and later ones go to the channel.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetCollector(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Cloning gives the snapshot its own copy, separate from the scope's live container
        // object.
        val rawset = RawConstraintSet( scope.containerObject.clone() )
        // The first snapshot seeds both states; later ones are sent through the channel
        if ( start.value == null || end.value == null ) {
            start.value = rawset
            end.value = start.value
        } else {
            // trySend never suspends, so a snapshot the channel cannot accept is dropped.
            channel.trySend( rawset )
        }
    }
}
