/*
 * Holds fixed composable content as top-level values, so each is one instance shared by every
 * caller. The content is a Mapbox street map style, icon-and-text contents for clear-all and save
 * buttons, a gray save-area-name label, and plain cancel and save labels. Each lambda reads only
 * resources and theme values and captures no state.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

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
 * Applies the Mapbox streets style by its style URI; with no receiver it fits a plain composable
 * slot.
 */
internal val lambda1: @Composable() () -> Unit = {
    GenericStyle(
        "mapbox://styles/mapbox/streets-v12"
    )
}

/**
 * The RowScope receiver lets this sit directly in a Row-based content slot. Padding comes after
 * size, so the 24dp box keeps 6dp at its end and the icon draws in 18 by 24 dp. With the text's
 * 6dp start padding, the gap between icon and text totals 12dp.
 */
internal val lambda2: @Composable RowScope.() -> Unit = {

    Icon(
        painter = painterResource(R.drawable.ic_delete),
        contentDescription = stringResource(R.string.clear_all),
        modifier = Modifier
            .size(24.dp)
            .padding(end = 6.dp),
        tint = Color.Black
    )

    Text(
        text = stringResource(R.string.clear_all),
        modifier = Modifier.padding(
            start = 6.dp, top = 0.dp,
            end = 0.dp, bottom = 0.dp
        ),
        color = Color.Black,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
}

/**
 * Same layout as the clear-all content, so the same 18dp icon area and 12dp gap apply, but icon
 * and text are white.
 */
internal val lambda3: @Composable RowScope.() -> Unit = {

    Icon(
        painter = painterResource(R.drawable.ic_save),
        contentDescription = stringResource(R.string.save),
        modifier = Modifier
            .size(24.dp)
            .padding(end = 6.dp),
        tint = Color.White
    )

    Text(
        text = stringResource(R.string.save),
        modifier = Modifier.padding(
            start = 6.dp, top = 0.dp,
            end = 0.dp, bottom = 0.dp
        ),
        color = Color.White,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
}

/**
 * Takes no receiver, unlike the button contents, and draws in the theme's textGray at 12sp.
 */
internal val lambda4: @Composable() () -> Unit = {

    Text(
        text = stringResource(R.string.save_area_name),
        color = textGray,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
}

/**
 * Text-only label at 12sp, one step smaller than the 13sp icon button labels.
 */
internal val lambda5: @Composable RowScope.() -> Unit = {

    Text(
        text = stringResource(R.string.cancel),
        color = Color.Black,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
}

/**
 * White counterpart of the cancel label, showing the save string.
 */
internal val lambda6: @Composable RowScope.() -> Unit = {

    Text(
        text = stringResource(R.string.save),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
}
