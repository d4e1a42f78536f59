package com.norvera.navigation.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs a screen event to Firebase Analytics, with its description as a parameter.
 */
object SendAnalyticsToFireBase {
    @JvmStatic
    fun sendFirebaseEvent(firebaseAnalytics: FirebaseAnalytics, eventName: String, description: String) {
        val bundle = Bundle()
        bundle.putString("description", description)
        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
