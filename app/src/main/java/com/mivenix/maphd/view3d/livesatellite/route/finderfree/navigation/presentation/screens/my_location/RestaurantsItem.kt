/*
 * Renders the restaurants cell of a lazy grid, an icon over a single-line label, and routes taps
 * through RestaurantsClick. That handler calls gotoNext with category "catering.cafe", the
 * near_restaurants drawable and the restaurants string. The icon and title shown here are the same
 * resources sent to gotoNext, so changing only one side makes the cell and the values handed to
 * gotoNext disagree.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily

@Composable
fun LazyGridItemScope.RestaurantsItem(
    gotoNext: (category: String, backIConId: Int, textId: Int) -> Unit
) {

    Column(
        modifier = Modifier.clickable(onClick = remember(gotoNext) { RestaurantsClick(gotoNext) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.near_restaurants),
            contentDescription = "Near restaurants"
        )

        Text(
            text = stringResource(R.string.restaurants),
            modifier = Modifier.padding(top = 8.dp),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
