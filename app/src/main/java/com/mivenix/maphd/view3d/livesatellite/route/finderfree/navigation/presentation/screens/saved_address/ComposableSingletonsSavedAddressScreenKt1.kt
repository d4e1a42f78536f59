/*
 * Draws a black vertical three-dot icon labelled "Menu" for accessibility, stored as a
 * parameterless composable in a top-level value.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_address

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R

/**
 * The block captures nothing, so one instance can serve every caller. No modifier is passed, so
 * the icon's size is left to Icon itself.
 */
internal val ComposableSingletonsSavedAddressScreenKt1: @Composable (() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.baseline_more_vert_24),
        contentDescription = "Menu",
        tint = Color.Black
    )
}
