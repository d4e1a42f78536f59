/*
 * Names the four states an interstitial ad can be in.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads

enum class InterstitialAdsState {
    INTERSTITIAL_LOADING,
    INTERSTITIAL_LOADED,
    INTERSTITIAL_FAILED,
    INTERSTITIAL_OFF
}
