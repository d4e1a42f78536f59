/*
 * Chooses and draws the label for the language screen's done button. When the state holds a
 * selected language, the label comes from getLocalizedString with R.string.select and that
 * language; otherwise it is the plain continue_ resource. The label is drawn as SemiBold 16sp
 * newBlue text in poppinsFamily.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.getLocalizedString
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R

/**
 * Draws the done button's label from the given state.
 */
@Composable
internal fun RowScope.selectedButtonContent(
    uiState: SelectLanguageState,
    context: Context
) {
        // An empty selectedLanguage, which is the state's default, means nothing has been picked
        // yet, so the continue label is shown instead.
        val doneText = if (!uiState.selectedLanguage.isEmpty()) {
            // The passed context, not the composition's resources, resolves this string, and the
            // language string goes along with the select id.
            context.getLocalizedString(
                R.string.select,
                uiState.selectedLanguage)
        } else {
            stringResource(R.string.continue_)
        }
        androidx.compose.material3.Text(
            doneText,
            color = newBlue,
            fontSize = 16.sp,
            fontFamily = poppinsFamily,
            fontWeight = FontWeight.SemiBold,
        )
}
