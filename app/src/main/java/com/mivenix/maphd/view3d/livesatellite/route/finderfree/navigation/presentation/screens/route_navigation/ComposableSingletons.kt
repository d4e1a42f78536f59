/*
 * Defines reusable composable content blocks: two icon-and-label rows, a gray hint text, and plain
 * cancel and save labels, all in 12sp normal-weight Poppins. Each is a top-level value that is
 * initialized once, so every use shares the same lambda instance. The RowScope receivers let these
 * lambdas be passed straight into Row-based content slots such as a Material 3 Button's content.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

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
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.TextGray

/**
 * The size is applied before the padding, so the icon takes 24dp overall, but the image is drawn
 * in a 20dp-wide area with a 4dp gap before the text; maxLines = 1 keeps the label on one line.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_save),
        contentDescription = stringResource(id = R.string.start_navigation),
        modifier = Modifier
            .size(24.dp)
            .padding(
                end = 4.dp
            ),
        tint = Color.White
    )
    Text(
       text = stringResource(id = R.string.save_for_future),
       fontSize = 12.sp,
       fontWeight = FontWeight.Normal,
       fontFamily = PoppinsFamily,
       maxLines = 1
    )
}

/**
 * Uses the same layout as lambda1, with a different icon and label.
 */
internal val lambda2: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_pro_navigation),
        contentDescription = stringResource(id = R.string.start_navigation),
        modifier = Modifier
            .size(24.dp)
            .padding(
                end = 4.dp
            ),
        tint = Color.White
    )
    Text(
       text = stringResource(id = R.string.start_navigation),
       fontSize = 12.sp,
       fontWeight = FontWeight.Normal,
       fontFamily = PoppinsFamily,
       maxLines = 1
    )
}

/**
 * Has no RowScope receiver, so it fits any plain composable slot; the text color is set explicitly
 * to TextGray.
 */
internal val lambda3: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.save_route_name),
        color = TextGray,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = PoppinsFamily
    )
}

/**
 * The text color is fixed to black here rather than taken from the surrounding content color.
 */
internal val lambda4: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.cancel),
        color = Color.Black,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = PoppinsFamily
    )
}

/**
 * The text color is fixed to white here rather than taken from the surrounding content color.
 */
internal val lambda5: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.save),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = PoppinsFamily
    )
}
