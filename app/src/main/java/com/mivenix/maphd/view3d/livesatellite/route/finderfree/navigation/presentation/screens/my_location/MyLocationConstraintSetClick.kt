package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

// Pushes the constraint set to the layout's channel without suspending.
class MyLocationConstraintSetClick(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        // If the channel is full or closed, trySend fails and its result is ignored, so that click
        // is dropped.
        channel.trySend(constraintSet)
    }
}
