/*
 * Contract that takes an event lambda and decides whether to run it; the empty companion object
 * lets a factory extension be attached to the type.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util

fun interface MultipleEventsCutter {

    fun processEvent(event: () -> Unit)

    companion object
}
