package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.showInternetDialog

@Suppress("DEPRECATION")
class MainActivityInternetCheck(
    private val activity: MainActivity
) {

    suspend operator fun invoke() {
        // A dialog shown on a finishing activity's window may fail, so the check is skipped then.
        if (!activity.isFinishing) {
            // Check Internet Connection
            activity.showInternetDialog()
        }
    }
}

/**
 * Runs when the network is lost: shows the internet dialog through the activity's check.
 */
suspend fun MainActivityOnCreate2(activity: MainActivity) = activity.internetCheck()
