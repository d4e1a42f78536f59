package com.norvera.navigation.utils

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics

object ScreenUtils {
    fun getScreenWidth(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        // On API 30 and above, getRealMetrics includes the system bars. Below 30, getMetrics may
        // leave them out, so widths can differ between versions.
        if (Build.VERSION.SDK_INT >= 30) {
            // Use newer API for API level 30 and above
            val display = activity.display
            // If display is null, widthPixels stays 0 and 0 is returned.
            display?.getRealMetrics(displayMetrics)
            return displayMetrics.widthPixels
        } else {
            // Use deprecated method for API level 29 and below
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }
    }
}
