// Stand-in for the Mapbox Maps SDK v9 location component's activation options
// (com.mapbox.mapboxsdk.location): the context the component is activated on (the caller also
// hands the loaded style, which the stand-in does not need).
package com.mapbox.mapboxsdk.location

import android.content.Context
import com.mapbox.mapboxsdk.maps.Style

class LocationComponentActivationOptions private constructor(val context: Context) {
    class Builder internal constructor(private val context: Context) {
        fun build(): LocationComponentActivationOptions = LocationComponentActivationOptions(context)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context, style: Style): Builder = Builder(context)
    }
}
