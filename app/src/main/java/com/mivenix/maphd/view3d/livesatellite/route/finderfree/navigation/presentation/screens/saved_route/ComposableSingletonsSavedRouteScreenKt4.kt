/*
 * Supplies text-only button content that shows the got_it string in white 12 sp Poppins at normal
 * weight.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.PoppinsFamily

/**
 * No icon or modifier is used, so the label's own measured width alone sets how much room this
 * content takes within the row.
 */
internal val NavigateButtonContent: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.got_it),
        color = Color.White,
        fontSize = 12.sp,
        fontFamily = PoppinsFamily,
        fontWeight = FontWeight.Normal
    )
}
