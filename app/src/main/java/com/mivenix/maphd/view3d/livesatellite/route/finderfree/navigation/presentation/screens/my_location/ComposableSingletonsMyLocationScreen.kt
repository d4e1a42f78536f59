/*
 * Holds reusable Compose content for the my-location screen: one block that applies a map style,
 * and the inner content of a copy button and a share button. The two button blocks extend
 * RowScope, so they can only run where a Row receiver exists, such as a Material 3 Button's
 * content slot, and that places the icon and the label side by side.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mapbox.maps.extension.compose.style.GenericStyle

/**
 * Applies the Mapbox Standard style by its style URI; this block is meant for a map's style slot.
 */
internal val mapStyleContent: @Composable () -> Unit = {
    GenericStyle(style = "mapbox://styles/mapbox/standard")
}

/**
 * The icon and the label read the same string resource, so the accessibility text matches the
 * visible text. The size is set before the end padding, so the icon draws in an 18 by 24 dp area
 * inside its 24 dp box, which leaves a 6 dp gap before the label.
 */
internal val copyButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_copy),
        contentDescription = stringResource(id = R.string.copy),
        modifier = Modifier
            .size(24.dp)
            .padding(end = 6.dp),
        tint = Color.Black
    )

    Text(
        text = stringResource(id = R.string.copy),
        color = Color.Black,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
}

/**
 * Same layout as the copy content, but with a white tint and white text and the share icon and
 * string.
 */
internal val shareButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_share),
        contentDescription = stringResource(id = R.string.share),
        modifier = Modifier
            .size(24.dp)
            .padding(end = 6.dp),
        tint = Color.White
    )

    Text(
        text = stringResource(id = R.string.share),
        color = Color.White,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
}
