/*
 * Renders one saved-route card for an indexed lazy list. The class is itself the item-content
 * function, so the list calls it with each index and it reads that entry from items. The card
 * holds an icon, a title row with share and delete icons, a start-city line, and a details and
 * show-route button pair. The two state holders, the navigation callback, tempRoute and
 * requestPermission are handed unchanged to the action objects used as click handlers. The class
 * only reads items; it does not read or write the other values itself.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import kotlin.jvm.internal.Ref

/** Draws one saved route card of the lazy list, with share, delete, details and navigate actions. */
class SavedRouteItem(
    private val items: List<SaveRouteEntity>,
    private val context: Context,
    private val viewModel: SavedRouteViewModel,
    private val detailsOfSelectedRoute: MutableState<SaveRouteEntity?>,
    private val showBottomSheet: MutableState<Boolean>,
    private val goToNavigation: (String) -> Unit,
    private val tempRoute: Ref.ObjectRef<SaveRouteEntity?>,
    private val requestPermission: MutableState<Boolean>) :
    @Composable (LazyItemScope, Int) -> Unit {
    /**
     * This class implements the composable item-content function type, so an instance can be
     * passed straight to an indexed lazy list builder.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must come from a list sized to items; any other index throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // Padding before the background leaves a 12dp gap above and beside the white card, which
        // separates cards in the list. The padding after it insets the content. The fixed 150dp
        // height includes that top gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp)
                .background(Color.White, shape = RoundedCornerShape(25.dp))
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weights 1 and 9 give the icon about a tenth of the row's inner width and the text
            // column the rest.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopCenter
            ) {
                // The box aligns to TopCenter and fills the card's height, so the icon stays at
                // the top of its slot. The 12dp top padding lowers it from the card's inner top
                // edge.
                Image(
                    painter = painterResource(id = R.drawable.ic_route),
                    modifier = Modifier
                        .padding(top = 12.dp),
                    contentDescription = stringResource(R.string.saved_route)
                )
            }
            // The column is not given full height, so the row's CenterVertically centers it in the
            // space left inside the card. That space is 150dp minus the 12dp top gap and 2 × 12dp
            // inner padding, which leaves 114dp. Its children stack from the top: header row, city
            // line, buttons.
            Column(
                modifier = Modifier
                    .weight(9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header row's 12dp horizontal padding matches the 12dp start padding of the
                // city text and of the details button, so their left edges line up.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // With weights 8, 1 and 1, the title gets about 80% of the header row and each
                    // icon 10%. A long title is cut to one line.
                    Text(
                        modifier = Modifier
                            .weight(8f),
                        text = item.routeTitle,
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily,
                        textAlign = TextAlign.Start,
                        maxLines = 1
                    )
                    // The click handler is remembered with item and context as keys. The same
                    // ShareRouteAction instance is reused across recompositions until either key
                    // changes. Because clickable comes before padding, the 4dp padding around the
                    // icon is also clickable.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_share),
                        modifier = Modifier
                            .clickable(onClick = remember(item, context) { ShareRouteAction(item, context = context) })
                            .weight(1f)
                            .padding(4.dp),
                        contentDescription = stringResource(R.string.share),
                        tint = Color.Black
                    )
                    // The delete handler is remembered the same way, keyed on viewModel and item,
                    // so a new DeleteRouteAction is built only when one of them changes.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_delete),
                        modifier = Modifier
                            .clickable(onClick = remember(viewModel, item) { DeleteRouteAction(route = item, viewModel = viewModel) })
                            .weight(1f)
                            .padding(4.dp),
                        contentDescription = stringResource(R.string.delete),
                        tint = newBlue
                    )
                }
                // A null startCityName shows "..." instead. maxLines is 1 and no overflow is set,
                // so Compose's default clip cuts off a longer name.
                Text(
                    modifier = Modifier
                        .padding(start = 12.dp, top = 8.dp),
                    text = item.startCityName ?: "...",
                    color = textGray,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
                // This row has no horizontal padding of its own. Each button pads itself: 12dp on
                // its outer side and 6dp on its inner side, which leaves a 12dp gap between
                // buttons. With equal weights of 1, both buttons are the same width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The handler is keyed only on item. OpenRouteDetailsAction keeps the
                    // detailsOfSelectedRoute and showBottomSheet it was constructed with until
                    // item changes. RoundedCornerShape(15) takes a percent, so the corners are 15%
                    // of the shorter side: for the 40dp height that gives a 6dp radius.
                    Button(
                        onClick = remember(item) { OpenRouteDetailsAction(item, detailsOfSelectedRoute, showBottomSheet) },
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 12.dp, end = 6.dp)
                            .height(40.dp),
                        shape= RoundedCornerShape(15),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.White),
                        border = BorderStroke(1.dp, Color.Gray)
                    ) {
                        // The container and content colors are both white, so this label sets
                        // black explicitly. If it used the button's content color, the text would
                        // be white on white.
                        Text(
                            text = stringResource(R.string.details),
                            color = Color.Black)
                    }
                    // This handler is built anew on every recomposition, unlike the remembered
                    // actions above.
                    Button(
                        onClick = NavigateToRouteAction(context, viewModel, item, goToNavigation, tempRoute, requestPermission),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 6.dp, end = 12.dp)
                            .height(40.dp),
                        shape= RoundedCornerShape(15),
                        colors = ButtonDefaults.buttonColors(containerColor = newBlue, contentColor = Color.White)
                    ) {
                        // The label color repeats the button's white content color, so the text
                        // stays white on the newBlue container.
                        Text(
                            text = stringResource(R.string.show_route),
                            color = Color.White
                        )
                    }
                }
            }
        }
    }
}
