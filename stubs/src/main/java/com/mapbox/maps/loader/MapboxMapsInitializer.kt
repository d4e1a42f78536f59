// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.loader.MapboxMapsInitializer): the
// androidx.startup Initializer that loads the maps library before the first MapView. The stand-in
// has no native library to load; it records the application context once, and a MapView made
// before the initializer ran loads it itself, as the real library does.
package com.mapbox.maps.loader

import android.content.Context
import androidx.startup.Initializer

class MapboxMapsInitializer : Initializer<Context> {

    override fun create(context: Context): Context {
        val app = context.applicationContext ?: context
        applicationContext = app
        return app
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    internal companion object {
        /** The application context once the maps library is loaded, else null. */
        @Volatile
        var applicationContext: Context? = null

        fun ensureLoaded(context: Context) {
            if (applicationContext == null) MapboxMapsInitializer().create(context)
        }
    }
}
