// Stand-in for the Mapbox Maps SDK v9 (com.mapbox.mapboxsdk.Mapbox; served, but its native
// renderer cannot load here): keeps the access token the program hands it.
package com.mapbox.mapboxsdk

import android.content.Context

class Mapbox private constructor(private val token: String?) {
    companion object {
        private var instance: Mapbox? = null

        @JvmStatic
        fun getInstance(context: Context, accessToken: String?): Mapbox {
            val current = Mapbox(accessToken)
            instance = current
            return current
        }

        @JvmStatic
        fun getAccessToken(): String? = instance?.token
    }
}
