/*
 * Closed set of two singleton events, so a `when` over them needs no else branch.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash

sealed class SplashScreenEvent{
    data object LoadBannerAd: SplashScreenEvent()
    data object MoveToNext: SplashScreenEvent()
}
