/*
 * Fills a lazy grid with five category cells in a fixed order: hotels, restaurants, fuel, parks
 * and a view-all entry. An instance is passed as the grid's content block, and invoke adds one
 * item per cell, so the on-screen order follows the order of the calls. The only state is the
 * gotoNext callback, which takes a key, a drawable id and a string id. The park and view-all cells
 * call it directly, and the first three cells receive it through their own item types.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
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
 * Holds only the navigation callback, and the grid scope arrives on each invoke, so the same
 * instance can rebuild the cells on every composition.
 */
class MyLocationGridContent(
    private val gotoNext: (String, Int, Int) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {
        lazyGridScope.item {
            // Content is resolved against the HotelsGridItem receiver, while the next two items
            // are called as plain composables.
            with(HotelsGridItem(gotoNext)) { Content() }
        }
        lazyGridScope.item {
            RestaurantsItem(gotoNext)
        }
        lazyGridScope.item {
            NearFuelItem(gotoNext)
        }
        lazyGridScope.item {
            // The click passes the same drawable and string ids used to draw this cell, so the
            // next screen can show a matching icon and label; "leisure.park" is the category.
            Column(
                modifier = Modifier
                    .clickable { gotoNext("leisure.park", R.drawable.near_park, R.string.park) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.near_park),
                    contentDescription = "Near Park"
                )
                Text(
                    text = stringResource(id = R.string.park),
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
        // This cell sends the key "view_all" in place of a category, in the same three-argument
        // shape as the park cell.
        lazyGridScope.item {
            Column(
                modifier = Modifier
                    .clickable { gotoNext("view_all", R.drawable.ic_view_all, R.string.view_all) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_view_all),
                    contentDescription = "View All nearby places",
                )
                // With maxLines 1 and an ellipsis, a long label is cut to one line, which keeps
                // cell heights level across the row.
                Text(
                    text = stringResource(id = R.string.view_all),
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
    }
}
