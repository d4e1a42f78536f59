/*
 * Builds the show-route button content: a white icon from ic_show_route and a white show_route
 * label, placed next to each other in a row scope.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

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
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.PoppinsFamily

/**
 * Unlike the details content, this icon carries the start_navigation string as its description, so
 * accessibility services hear that instead of the visible show_route text. The same
 * size-then-padding chain gives an 18 dp wide drawing area inside a 24 dp slot, with 6 dp before
 * the label.
 */
internal val ComposableSingletonsSavedRouteScreenKt2: @Composable (RowScope.() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_show_route),
        contentDescription = stringResource(id = R.string.start_navigation),
        modifier = Modifier
            .size(24.dp)
            .padding(end = 6.dp),
        tint = Color.White
    )
    Text(
        text = stringResource(id = R.string.show_route),
        color = Color.White,
        fontSize = 12.sp,
        fontFamily = PoppinsFamily,
        fontWeight = FontWeight.Normal
    )
}
