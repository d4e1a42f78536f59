/*
 * Lays out a gray icon from ic_see followed by the details string as row content, so the two sit
 * side by side and share the TextGray tint.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.PoppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.TextGray

/**
 * The icon has a null content description, which leaves the spoken label to the Text beside it.
 * size(24.dp) is applied before padding(end = 6.dp), so the padding falls inside the 24 dp box.
 * The drawing area is therefore 18 dp wide and 24 dp tall, and that leaves a 6 dp gap before the
 * text.
 */
internal val ComposableSingletonsSavedRouteScreenKt1: @Composable (RowScope.() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_see),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .padding(end = 6.dp),
        tint = TextGray
    )
    Text(
        text = stringResource(id = R.string.details),
        color = TextGray,
        fontSize = 12.sp,
        fontFamily = PoppinsFamily,
        fontWeight = FontWeight.Normal
    )
}
