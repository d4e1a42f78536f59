// Stand-in for the Mapbox Maps SDK v9 location component's activation options
// (com.mapbox.mapboxsdk.location): the context and the loaded style the component is activated on.
package com.mapbox.mapboxsdk.location

import android.content.Context
import com.mapbox.mapboxsdk.maps.Style

class LocationComponentActivationOptions private constructor(val context: Context, val style: Style) {
    class Builder(private val context: Context, private val style: Style) {
        fun build(): LocationComponentActivationOptions = LocationComponentActivationOptions(context, style)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context, style: Style): Builder = Builder(context, style)
    }
}
