/*
 * Builds the main activity's Compose body. It creates a nav controller and one shared
 * event-throttling helper, and collects lifecycle-aware state from the activity, the application
 * and the view model. These feed the navigation graph and a set of LaunchedEffect blocks. Back
 * presses, locale changes, the update-downloaded flag, GPS status and network status each restart
 * their own effect when the collected value changes. Navigation observation, navigation setup, ad
 * initialisation and the last-location log run once per entry into composition. scaffoldBody wraps
 * a single content instance in a lambda that the scaffold calls with its padding.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.util.Log
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.MultipleEventsCutter
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the activity and the snackbar host so that invoke can reach the activity's flows, view
 * model and navigation helpers.
 */
internal class MainActivityContent(
    private val activity: MainActivity,
    private val snackbarHostState: SnackbarHostState
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        print(paddingValues)
        val navController = rememberNavController()
        // Use our custom MultipleEventsCutter utility class
        val multipleEventsCutter: MultipleEventsCutter =
            remember { MultipleEventsCutter.get() }
        // Collect locale updates from MyApplication
        val selectedLocale by (activity.application as MyApplication).selectedLocale.collectAsStateWithLifecycle()
        // Collect the update-downloaded status from the activity
        val updateAppDownloadedStatus =
            activity.isUpdateAppDownloaded.collectAsStateWithLifecycle()
        val coroutineScope =
            rememberCoroutineScope()
        // Handle back press
        val backPressStatusBackPressed =
            activity.backPressMutableLiveData.collectAsStateWithLifecycle()
        // Reading the value here keys the effect on it, so each new back-press value restarts
        // handleBackPress; the State object itself is passed so the handler can read the latest
        // value.
        val isBackPressed = backPressStatusBackPressed.value
        LaunchedEffect(isBackPressed) {
            handleBackPress(activity, navController, multipleEventsCutter, backPressStatusBackPressed)
        }
        // upPress and navigateToNewCompose receive the same remembered cutter instance that
        // handleBackPress gets, so all three share one helper.
        val upPress = { activity.upPress(navController, multipleEventsCutter) }
        // Start Navigation UI
        NavigationGraph(
            controller = navController,
            activity = activity,
            upPress = upPress,
            navigateToNewCompose = { route: String, removeStack: String ->
                activity.navigateToNewCompose(
                    navController,
                    multipleEventsCutter,
                    route,
                    removeStack
                )
            }
        )
        // Keyed on the constant true, so it starts once when this composable enters composition
        // and is cancelled when it leaves.
        LaunchedEffect(true) {
            observeNavigation(navController, activity)
        }
        LaunchedEffect(selectedLocale) {
            applyLocale(activity, selectedLocale)
        }
        // Each change of the flag relaunches showUpdateSnackbar, which gets the State so it can
        // read the flag itself.
        LaunchedEffect(updateAppDownloadedStatus.value) {
            showUpdateSnackbar(snackbarHostState, activity, updateAppDownloadedStatus)
        }
        // Runs once per entry into composition; setupNavigation adds its listener on the main
        // thread.
        LaunchedEffect(true) {
            withContext(
                Dispatchers.IO
            ) {
                setupNavigation(
                    navController,
                    activity
                )
            }
        }
        LaunchedEffect(true) {
            activity.initMobileAds(activity)
        }
        // The effects below restart only when these collected values change, not on every
        // recomposition.
        val gpsStatus by activity.viewmodel.gpsStatus.collectAsStateWithLifecycle()
        val networkStatus by activity.viewmodel.networkStatus.collectAsStateWithLifecycle()
        LaunchedEffect(true) {
            // Launched in the remembered scope rather than the effect's own, so the lookup is tied
            // to this composable's stay in composition.
            coroutineScope.launch(Dispatchers.IO) {
                val location = activity.viewmodel.getLastKnownLocation()
                // A null location logs nothing.
                location?.let {
                    Log.d(
                        "MainActivity",
                        "Last Location: ${it.latitude}, ${it.longitude}"
                    )
                }
            }
        }
        LaunchedEffect(gpsStatus) {
            collectGpsStatus(gpsStatus)
        }
        LaunchedEffect(networkStatus) {
            collectNetworkStatus(networkStatus)
        }
    }
}

/**
 * The scaffold's body: the navigation graph and the activity-wide effects.
 */
internal fun scaffoldBody(
    activity: MainActivity,
    snackbarHostState: SnackbarHostState
): @Composable (PaddingValues) -> Unit {
    // Created once per scaffoldBody call and not remembered; the returned lambda reuses this same
    // instance on every recomposition.
    val content = MainActivityContent(activity, snackbarHostState)
    return { paddingValues -> content(paddingValues) }
}
