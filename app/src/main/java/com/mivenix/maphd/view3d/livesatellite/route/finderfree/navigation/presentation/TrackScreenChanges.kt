/*
 * Adds a destination listener on the main dispatcher that stores each new route on the activity
 * and in Constant.CURRENT_ACTIVITY, then logs an analytics event named after it. Listener
 * exceptions are printed, not rethrown.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.navigation.NavHostController

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setupNavigation(navController: NavHostController, activity: MainActivity) {
    withContext(Dispatchers.Main) {
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            try {
                val route = destination.route

                activity.currentRoute = route ?: ""
                Constant.CURRENT_ACTIVITY = activity.currentRoute
                // Keeps the text before the first "/{", so "details/{id}" gives "details", and a
                // route without "/{" stays whole.
                val event = activity.currentRoute.split("/{")[0]
                AnalyticsHelper.logEvent(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
