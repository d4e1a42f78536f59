/*
 * Defines two composable header rows for a lazy list's item scope, each showing a semibold newBlue
 * title from string resources. They are top-level values, so a list can pass them as item content
 * without creating new lambdas.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue

/**
 * Header for the default group; the text has 4dp of vertical padding.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.default_),
        modifier = androidx.compose.ui.Modifier.padding(vertical = 4.dp),
        color = newBlue,
        style = MaterialTheme.typography.titleMedium.copy(
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * Title for the other group; the 8dp spacer above it separates it from the rows before it, which
 * lambda1 does not have.
 */
internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))

    Text(
        text = stringResource(id = R.string.other),
        modifier = androidx.compose.ui.Modifier.padding(vertical = 4.dp),
        color = newBlue,
        style = MaterialTheme.typography.titleMedium.copy(
            fontWeight = FontWeight.SemiBold
        )
    )
}
