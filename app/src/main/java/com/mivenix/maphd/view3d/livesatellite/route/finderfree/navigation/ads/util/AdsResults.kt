/*
 * Three-state result for ad operations: loading, success with non-null data, or failure with an
 * optional message.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util

sealed class AdsResults<T>{
    class Success<T : Any>(val data:T): AdsResults<T>()
    class Failed<T>(val message:String?=""): AdsResults<T>()
    class Loading<T>: AdsResults<T>()
}
