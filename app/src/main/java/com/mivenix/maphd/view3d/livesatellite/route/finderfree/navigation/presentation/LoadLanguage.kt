/*
 * Picks how the language screen starts: coming from the splash path loads native content with the
 * activity, otherwise only the stored selection is fetched.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization.SelectLanguageViewModel

fun loadLanguage(isUserComeFromSplash: Boolean, viewModel: SelectLanguageViewModel, activity: MainActivity) {
    if (isUserComeFromSplash) {
        viewModel.loadNative(activity)
    } else {
        viewModel.fetchSelectedLanguage()
    }
}
