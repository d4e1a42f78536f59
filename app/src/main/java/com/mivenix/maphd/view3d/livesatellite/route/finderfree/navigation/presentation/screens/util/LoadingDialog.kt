package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.LoadingScreen

@Composable
fun LoadingDialog(onDismissRequest: () -> Unit) {
    // Only back press triggers onDismissRequest; taps outside the dialog are ignored.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
    ) {
        // The dialog is closed by its owner, so the screen's own timed move on does nothing here.
        LoadingScreen {}
    }
}
