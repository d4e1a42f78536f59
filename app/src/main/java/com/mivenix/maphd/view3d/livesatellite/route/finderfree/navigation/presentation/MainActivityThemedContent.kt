/*
 * Builds the activity's whole Compose tree: the app theme around a Scaffold padded for the status
 * bar, display cutout and navigation bar. One SnackbarHostState is shared by the snackbar host and
 * the body, so snackbars the body raises appear in the host. MainActivityOnCreate is the entry
 * that setContent calls.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.GPSSatelliteEarthMapTheme

class MainActivityThemedContent(
    private val activity: MainActivity
) {

    @Composable
    operator fun invoke() {
        GPSSatelliteEarthMapTheme {
            // remember keeps the same state across recompositions; a new instance would drop
            // queued snackbars.
            val state = remember { SnackbarHostState() }
            // Each windowInsetsPadding consumes its insets, so overlapping areas are not padded
            // twice.
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .windowInsetsPadding(WindowInsets.displayCutout)
                    .windowInsetsPadding(WindowInsets.navigationBars),
                snackbarHost = snackbarHostContent(state),
                content = scaffoldBody(activity, state),
            )
        }
    }
}

/**
 * The activity's whole Compose content, set in onCreate: the themed scaffold.
 */
@Composable
fun MainActivityOnCreate(activity: MainActivity) = activity.themedContent()
