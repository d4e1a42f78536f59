/*
 * Events for the world clock screen; the only one carries a currency code.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

sealed class WorldClockEvent {
    data class OnCurrencySelected(val code: String) : WorldClockEvent()
}
