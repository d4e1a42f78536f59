// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.dsl.cameraOptions): builds CameraOptions
// from a builder block.
package com.mapbox.maps.dsl

import com.mapbox.maps.CameraOptions

inline fun cameraOptions(block: CameraOptions.Builder.() -> Unit): CameraOptions =
    CameraOptions.Builder().apply(block).build()
