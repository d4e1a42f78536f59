/*
 * Starts voice input through speechIntent with the given result launcher and context; any
 * exception thrown there is caught and dropped, so the caller gets no error and no result.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.speechIntent

internal fun startVoiceRecognition(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context
) {
        try {
            speechIntent(launcher, context)
        } catch (e: Exception) {
        }
    }
