package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Implements the composable lambda type, so an instance can be passed as slot content.
 */
class SnackbarHostContent(private val snackbarHostState: SnackbarHostState) : @Composable() () -> Unit {

    @Composable
    override fun invoke() {
        // Snackbar host content
        SnackbarHost(snackbarHostState)
    }
}

/**
 * The scaffold's snackbar slot, showing the messages posted to [snackbarHostState].
 */
fun snackbarHostContent(snackbarHostState: SnackbarHostState): @Composable () -> Unit =
    SnackbarHostContent(snackbarHostState)
