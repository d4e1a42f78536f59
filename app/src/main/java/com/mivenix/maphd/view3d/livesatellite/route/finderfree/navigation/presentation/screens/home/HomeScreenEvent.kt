/*
 * A closed set of home-screen events: three stateless singleton cases and one click case that
 * carries an integer position, so a when over them can be exhaustive.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home

public sealed class HomeScreenEvent {

    data object GotoInAppScreen : HomeScreenEvent()

    data object GotoSettingScreen : HomeScreenEvent()

    data object DismissPermissionDialog : HomeScreenEvent()

    public data class OnFeatureClick(val position: Int) : HomeScreenEvent()
}
