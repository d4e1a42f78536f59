/*
 * Draws a full-width, 50 dp tall bordered row that looks like a search bar, with a search icon, a
 * one-line label and a mic icon. It takes no typed input. Taps on the label and on the mic go to
 * the caller through onTextClick and onMicClick, and the search icon has no click handler.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.AppBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.Gray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.TextGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily

/*
* This is custom composable which is used for card view like search bar and voice search
* */
@Composable
fun BorderSearchView(
    label: String = "",
    borderColor: Color = Gray,
    onMicClick: () -> Unit,
    onTextClick: () -> Unit
) {
    // The 12 dp horizontal padding comes before the border, so the outline is drawn inside that
    // margin. RoundedCornerShape(15) is a percentage of the shorter side, so on the 50 dp height
    // the corners are 7.5 dp.
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .height(50.dp)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(15)
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weights of 1.5, 7 and 1.5 add up to 10, so each icon gets 15 percent of the inner width
        // and the label gets 70 percent.
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier.weight(1.5f),
            tint = Color.LightGray,
        )


        // An empty label shows the search_location string in TextGray as a placeholder. Any other
        // label is shown in black and cut to one line.
        Text(
            text = label.ifEmpty { stringResource(id = R.string.search_location) },
            color = if (label.isEmpty()) TextGray else Color.Black,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
            maxLines = 1,
            modifier = Modifier
                .weight(7f)
                .clickable { onTextClick() }
        )

        // Of the three children, only this icon and the label respond to taps.
        Icon(
            painter = painterResource(id = R.drawable.ic_mic),
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier
                .weight(1.5f)
                .clickable { onMicClick() },
            tint = AppBlue
        )
    }
}
