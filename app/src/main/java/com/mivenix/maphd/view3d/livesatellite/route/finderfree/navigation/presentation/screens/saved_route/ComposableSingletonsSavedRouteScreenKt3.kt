/*
 * Builds the share button content: a black icon from ic_share beside a black label. Both take
 * their wording from the same share string resource.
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
 * Here the size is 22.dp and the end padding is 3.dp, so the icon draws in a 19 by 22 dp area. The
 * gap to the text is 3 dp, tighter than the 6 dp used by the other two icon contents. The content
 * description repeats the visible label.
 */
internal val ShareButtonContent: @Composable (RowScope.() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_share),
        contentDescription = stringResource(id = R.string.share),
        modifier = Modifier
            .size(22.dp)
            .padding(end = 3.dp),
        tint = Color.Black
    )
    Text(
        text = stringResource(id = R.string.share),
        color = Color.Black,
        fontSize = 12.sp,
        fontFamily = PoppinsFamily,
        fontWeight = FontWeight.Normal
    )
}
