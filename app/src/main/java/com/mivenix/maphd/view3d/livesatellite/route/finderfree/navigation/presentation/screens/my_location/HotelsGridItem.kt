/*
 * Draws one lazy-grid cell for hotels: an image above a single-line label. A click anywhere on the
 * column passes a category key to the supplied gotoNext callback, along with the same drawable and
 * string resource ids the cell shows. Content is an extension on LazyGridItemScope declared inside
 * the class. It can therefore only be called from a lazy grid item block that also has a
 * HotelsGridItem in scope.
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

/**
 * gotoNext takes, in order, the category key, a drawable resource id and a string resource id,
 * matching the call made on click.
 */
class HotelsGridItem(

    private val gotoNext: (String, Int, Int) -> Unit

) {

    @Composable
    fun LazyGridItemScope.Content() {
        Column(
            modifier = Modifier
                .clickable {
                    // Passing the cell's own image and title ids means the receiver gets the icon
                    // and title together with the category key.
                    gotoNext(
                        "accommodation.hotel",
                        R.drawable.near_hotels,
                        R.string.hotels
                    )
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The content description is a fixed literal, while the visible label comes from
            // string resources.
            Image(
                painter = painterResource(R.drawable.near_hotels),
                contentDescription = "Near Hotels"
            )
            // The label is held to one unwrapped line and ends with an ellipsis when it is wider
            // than the cell.
            Text(
                text = stringResource(R.string.hotels),
                modifier = Modifier.padding(top = 8.dp),
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1

            )
        }
    }
}
