/*
 * Draws the route button's inner content: an icon followed by a label, both using the route string
 * resource and a fixed white colour that does not follow the app theme. The caller passes in the
 * button's RowScope, so the two children sit side by side in that order.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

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

internal object NearbyNavigationLambda3 {
    // Content of the route button
    @Composable
    fun invoke(button: RowScope) {
        // Size is applied before padding, so the 6dp end padding lies inside the 24dp box: the
        // icon draws in an 18 by 24dp area, and that 6dp is the only gap before the label.
        Icon(
            painter = painterResource(R.drawable.ic_show_route),
            contentDescription = stringResource(R.string.route),
            modifier = Modifier.size(24.dp).padding(end = 6.dp),
            tint = Color.White
        )
        // Uses the same string as the icon's description, so the text and the icon's description
        // stay in step.
        Text(
            text = stringResource(R.string.route),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily
        )
    }
}
