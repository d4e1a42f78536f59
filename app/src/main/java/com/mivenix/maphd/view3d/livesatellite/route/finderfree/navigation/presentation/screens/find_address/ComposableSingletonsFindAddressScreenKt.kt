/*
 * Holds fixed Compose content as top-level lambda values, so each is built once and reused by
 * whatever screen code passes it into a composable slot: a Mapbox map style, two icon-and-label
 * rows, a gray prompt text and two plain labels. Each lambda looks up its strings and drawables
 * from resources when it runs, so the text follows the current locale. None of them keeps state.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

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
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray

import com.mapbox.maps.extension.compose.style.GenericStyle

/**
 * Applies the given Mapbox style URI to the map this content is placed in.
 */
internal val lambda_1: @Composable () -> Unit = {
    GenericStyle(
        style = "mapbox://styles/mapbox/streets-v12"
    )
}

/**
 * Runs in a RowScope, so the icon and text sit side by side; size comes before padding, so the 6
 * dp end gap is taken from inside the 24 dp box, leaving 18 dp of width for the drawing.
 */
internal val lambda_2: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_copy),
        contentDescription = stringResource(R.string.copy),
        modifier = Modifier
            .size(24.dp)
            .padding(end = 6.dp),
        tint = Color.Black
    )

    Text(
        stringResource(R.string.copy),
        color = Color.Black,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
}

/**
 * Same layout as lambda_2, but with a white tint and text instead of black.
 */
internal val lambda_3: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_share),
        contentDescription = stringResource(R.string.share),
        modifier = Modifier
            .size(24.dp)
            .padding(end = 6.dp),
        tint = Color.White
    )

    Text(
        stringResource(R.string.share),
        color = Color.White,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
}

/**
 * Gray 12 sp text with no receiver scope.
 */
internal val lambda_4: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.enter_address_name),
        color = textGray,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
}

/**
 * Black 12 sp label; lambda_6 differs only in its string and its white color.
 */
internal val lambda_5: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.cancel),
        color = Color.Black,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
}

internal val lambda_6: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.save),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
}
