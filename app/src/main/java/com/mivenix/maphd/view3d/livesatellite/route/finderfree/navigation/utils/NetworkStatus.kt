package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils

/**
 * Whether the device has a usable network, as reported by [NetworkStatusTracker].
 */
sealed class NetworkStatus {
    data object Available : NetworkStatus()
    data object Unavailable : NetworkStatus()
}
