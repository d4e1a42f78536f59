/*
 * Onboarding screen events: the pager moving to a new position, or the skip action being tapped.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding

sealed class OnBoardingEvent{
    data class OnPageChange(val position: Int) : OnBoardingEvent()
    data object OnSkipClick : OnBoardingEvent()
}
