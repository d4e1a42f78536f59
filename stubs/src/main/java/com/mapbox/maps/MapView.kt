// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.MapView): an Android view (a FrameLayout)
// holding one MapboxMap, whose camera and style it keeps, and the camera, gestures and location
// plugins the app reaches through `mapView.camera`, `mapView.gestures` and `mapView.location`.
// The view draws the map area in the style's plain colour.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mapbox.maps.loader.MapboxMapsInitializer
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        MapboxMapsInitializer.ensureLoaded(context)
        setBackgroundColor(styleColor(null))
    }

    @get:JvmName("mapboxMapInstance")
    val mapboxMap: MapboxMap = MapboxMap(this)

    internal val cameraPlugin = CameraAnimationsPlugin(mapboxMap)
    internal val gesturesPlugin = GesturesPlugin(this)
    internal val locationPlugin = LocationComponentPlugin(this)

    fun getMapboxMap(): MapboxMap = mapboxMap

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mapboxMap.width = w
        mapboxMap.height = h
    }

    override fun onDetachedFromWindow() {
        locationPlugin.stopTracking()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        locationPlugin.startTrackingIfEnabled()
    }
}
