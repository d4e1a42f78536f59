/*
 * Cleanup handle for a DisposableEffect: when the effect leaves composition or its keys change,
 * Compose calls dispose, which forwards to the view model's onDestroy.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.runtime.DisposableEffectResult

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization.SelectLanguageViewModel

class SelectLanguageDisposable(private val viewModel: SelectLanguageViewModel):DisposableEffectResult{
    override fun dispose() {
        viewModel.onDestroy()
    }
}
