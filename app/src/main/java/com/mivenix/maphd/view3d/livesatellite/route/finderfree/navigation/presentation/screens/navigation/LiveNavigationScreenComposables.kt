/*
 * Provides the composable content for the navigation screen's map compass and two buttons, and
 * holds no state. compassIcon is passed to Compass inside mapCompass, so the compass ornament
 * draws the app's drawable. The two RowScope lambdas have to run inside a Row-based content slot,
 * such as a button's content.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope

// creating custom compass
private val compassIcon = @Composable {
    // The drawable is drawn at a fixed 55 by 55 dp at full opacity, with a hard-coded English
    // description rather than a string resource.
    Image(
        painter = painterResource(id = R.drawable.ic_compass),
        contentDescription = "My customised compass",
        modifier = Modifier
            .height(55.dp)
            .width(55.dp),
        alpha = 1f
    )
}
/**
 * PaddingValues takes start, top, end and bottom in that order, so with BottomEnd alignment the
 * compass sits 22 dp in from the right edge and 140 dp up from the bottom.
 */
internal val mapCompass: @Composable MapCompassScope.() -> Unit = {
    Compass(
        modifier = Modifier,
        padding = PaddingValues(0.dp, 0.dp, 22.dp, (140).dp),
        alignment = Alignment.BottomEnd,
        content = compassIcon
    )
}

/**
 * The icon and label are both tinted newBlue with an 8 dp gap between them, and the icon has no
 * description, so screen readers announce only the text.
 */
internal val recenterButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_baseline_navigation_24),
        contentDescription = null,
        tint = newBlue
    )
    Spacer(Modifier.width(8.dp))
    Text(
        text = stringResource(id = R.string.re_center),
        color = newBlue
    )
}

/**
 * size(24) comes before padding(end = 6), so the cross is drawn in 18 dp of its 24 dp box. With
 * the text's 4 dp start padding, this gives about a 10 dp gap. The icon has no tint set, so it
 * takes the default content color.
 */
internal val LegStepsButtonLabel: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_cross),
        contentDescription = "",
        modifier = Modifier
            .size(24.dp)
            .padding(end = 6.dp)
    )
    Text(
        text = stringResource(id = R.string.got_it),
        modifier = Modifier
            .padding(start = 4.dp),
        color = newBlue,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )

}
