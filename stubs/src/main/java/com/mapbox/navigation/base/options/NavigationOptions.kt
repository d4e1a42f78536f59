// Stand-in for Mapbox Navigation (com.mapbox.navigation.base.options.NavigationOptions): the
// options a MapboxNavigation is created with; here the application context.
package com.mapbox.navigation.base.options

import android.content.Context

class NavigationOptions private constructor(val applicationContext: Context) {
    class Builder(context: Context) {
        private val applicationContext: Context = context.applicationContext ?: context
        fun build(): NavigationOptions = NavigationOptions(applicationContext)
    }
}
