/*
 * Supplies the content for the world clock screen's add-time-zone button as a RowScope composable
 * lambda. It draws a white plus icon followed by a localized label set in Poppins at 12 sp.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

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

/**
 * Keeps the lambda in an object property, so it is built once when the object is first accessed
 * and every reference shares that same instance. The icon's end padding comes after its 24 dp
 * size, so the padding takes space inside that 24 dp box and shrinks the drawn icon instead of
 * adding a gap beside it.
 */
internal object ComposableSingletonsWorldClockScreenKt {

    // Content of the "add time zone" button: a plus icon followed by a single-line label.
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = null,
            modifier = Modifier.size(24.dp).padding(end = 4.dp),
            tint = Color.White
        )
        Text(
            text = stringResource(R.string.add_time_zone),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
            maxLines = 1
        )
    }
}
