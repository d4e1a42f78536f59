/*
 * Turns connectivity callbacks into a flow of NetworkStatus; each collection registers a callback
 * of its own and unregisters it when that collection ends.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Follows the default network of the device. [networkStatus] starts with the state at the time of
 * collection, then sends each change; the callback is unregistered when collection stops.
 */
class NetworkStatusTracker(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkStatus: Flow<NetworkStatus> = callbackFlow {
        val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkStatus.Available)
            }

            override fun onUnavailable() {
                trySend(NetworkStatus.Unavailable)
            }

            // Losing the default network sends Unavailable until a later onAvailable reports a new
            // one.
            override fun onLost(network: Network) {
                trySend(NetworkStatus.Unavailable)
            }
        }

        // The first value comes from activeNetwork, so a collector gets a state even before any
        // callback fires.
        trySend(
            if (connectivityManager.activeNetwork != null) NetworkStatus.Available
            else NetworkStatus.Unavailable
        )
        // When a default network exists, this registration typically calls onAvailable at once,
        // repeating Available; distinctUntilChanged drops that repeat.
        connectivityManager.registerDefaultNetworkCallback(networkStatusCallback)

        awaitClose {
            connectivityManager.unregisterNetworkCallback(networkStatusCallback)
        }
    }.distinctUntilChanged()
}
