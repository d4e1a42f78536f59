package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * The invoke operator lets an instance be called like a composable function.
 */
class SnackbarHostContent(private val snackbarHostState: SnackbarHostState) {

    @Composable
    operator fun invoke() {
        // Snackbar host content
        SnackbarHost(snackbarHostState)
    }
}

/**
 * The scaffold's snackbar slot, showing the messages posted to [snackbarHostState].
 */
fun snackbarHostContent(snackbarHostState: SnackbarHostState): @Composable () -> Unit {
    val content = SnackbarHostContent(snackbarHostState)
    return { content() }
}
