/*
 * Registers a destination listener that, on each navigation change, stores the new route on the
 * activity and in Constant.CURRENT_ACTIVITY, logs it, and passes it to the activity's
 * isAppOpenAdAllow check.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.util.Log

import androidx.navigation.NavHostController

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant

fun observeNavigation(navController: NavHostController, activity: MainActivity) {
    // This code is used to listen current navigation route and ad functions
    navController.addOnDestinationChangedListener { controller, destination, arguments ->
        try {
            val route = destination.route

            // A destination with no route is stored as an empty string, never null.
            activity.currentRoute = route ?: ""

            Constant.CURRENT_ACTIVITY = activity.currentRoute

            Log.d("MainActivity", "currentRoute onCreate: ${activity.currentRoute}")
            activity.isAppOpenAdAllow(activity.currentRoute)
        } catch (e: Exception) {
            // Exceptions inside the listener are printed, not thrown back to navigation.
            e.printStackTrace()
        }
    }
}
