/*
 * Models a geocoding result as loading, success carrying typed data, or failure carrying the
 * thrown exception.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.util

sealed class GeoCoderResponseHelper<out T> {
    data object Loading : GeoCoderResponseHelper<Nothing>()
    data class Success<T>(val data: T) : GeoCoderResponseHelper<T>()
    data class Failure(val exception: Throwable) : GeoCoderResponseHelper<Nothing>()
}
