/*
 * Applies a chosen locale by storing it in the shared Constant.CURRENT_LOCALE, switching the
 * activity's language and logging the choice.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.util.Log

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.setCurrentLanguage

/**
 * An empty selection is skipped, leaving CURRENT_LOCALE and the activity language unchanged.
 */
fun applyLocale(activity: MainActivity, selectedLocale: String) = if (selectedLocale.isNotEmpty()) {
    // Stored first, so the shared value holds the new locale even if setCurrentLanguage throws.
    Constant.CURRENT_LOCALE = selectedLocale
    activity.setCurrentLanguage(selectedLocale)
    Log.d("MainActivity", "onCreate: selectedLocaleState " + selectedLocale)
} else {
}
