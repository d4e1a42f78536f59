/*
 * When the update flag is true, suspends while a snackbar with a restart action shows, then
 * unregisters the activity's listener either way. Only the restart action first asks the update
 * manager to complete the update.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State

suspend fun showUpdateSnackbar(
    snackbarHostState: SnackbarHostState,
    activity: MainActivity,
    appUpdateFlow: State<Boolean>
) = if (appUpdateFlow.value) {
    val snackbarResult = snackbarHostState.showSnackbar(
        message = "An update has just been downloaded.",
        actionLabel = "RESTART"
    )
    when (snackbarResult) {
        SnackbarResult.Dismissed -> {
            activity.unregisterListener()
        }

        SnackbarResult.ActionPerformed -> {
            // Skipped when appUpdateManager is null.
            activity.appUpdateManager?.completeUpdate()
            activity.unregisterListener()
        }
    }
} else {
}
