package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
 * Shows speed exactly as passed, with no rounding or formatting.
 */
@Composable
internal fun Speedometer(
    modifier: Modifier,
    speed: String
) {
    // Size is set before padding, so the 12dp end padding comes out of the 85dp box, leaving the
    // dial and text 73dp wide and 85dp tall.
    Box(
        modifier = modifier
            .size(85.dp).padding(end = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // Box draws its children in order, so this background sits under the Column's text.
        Image(
            painter = painterResource(id = R.drawable.bg_speedometer),
            contentDescription = stringResource(R.string.speedometer),
            modifier = Modifier.fillMaxSize()
        )

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = speed,
                color = Color.Black,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = poppinsFamily
            )

            // The unit is fixed text, so callers must pass speed already in km/h.
            Text(
                text = "km/h",
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily
            )
        }
    }
}
