package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs events to Firebase Analytics. Until init has run, events are dropped.
 */
object AnalyticsHelper {
    private var analytics: FirebaseAnalytics? = null

    fun init(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    fun logEvent(event: String) {
        analytics?.logEvent(event, null)
    }

    /**
     * Logs the event with its value under the parameter "value".
     */
    fun logCustomEvent(event: String, value: String) {
        analytics?.logEvent(event, Bundle().apply { putString("value", value) })
    }
}
