package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.util.Log

import androidx.compose.runtime.State

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.setCurrentLanguage

/**
 * An empty selection is skipped, leaving CURRENT_LOCALE and the activity language unchanged.
 */
fun applySelectedLocale(activity: MainActivity, selectedLocaleState: State<String>) = if (selectedLocaleState.value.isNotEmpty()) {
    Constant.CURRENT_LOCALE = selectedLocaleState.value
    activity.setCurrentLanguage(selectedLocaleState.value)
    Log.d("MainActivity", "onCreate: selectedLocaleState " + selectedLocaleState.value)
} else {
}
