/*
 * Lists the user's saved routes from a view model and lets them clear all, view a route's details
 * in a bottom sheet, share it, or start navigation behind a notification permission prompt. The
 * screen creates three remembered MutableState holders (permission prompt flag, selected route,
 * sheet flag) plus a Ref for a pending route, and hands them to every list item. Items write into
 * them, and this screen reacts by composing the details sheet or the permission handler. On grant,
 * the pending route is given to the view model before goToNavigation is called with its route
 * type. The sheet reports its closing through a callback that clears the sheet flag.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.PermissionHandler
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightWhite
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.orange
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.formatCoordinate
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.shareString
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Gets its data from the model's listOfSavedRoute flow and its navigation through the two
 * callbacks. The default hiltViewModel() resolves the view model from the nearest
 * ViewModelStoreOwner, so callers usually pass only backPress and goToNavigation.
 */
@Composable
fun SavedRouteScreen(
    model: SavedRouteViewModel = hiltViewModel(),
    backPress: () -> Unit,
    goToNavigation: (String) -> Unit,)
{

    // Remembered, so the route picked before the permission dialog is still set when it answers.
    val currentSelection = remember { Ref.ObjectRef<SaveRouteEntity?>() }

    // Read once per composition and passed down to every item, which needs a Context for its own
    // actions.
    val context=LocalContext.current

    // Collection runs only while the lifecycle is at least STARTED, and each new list recomposes
    // the header, the placeholder and the items.
    val list by model.listOfSavedRoute.collectAsStateWithLifecycle()

    // The whole MutableState object is kept, not just its value, because it is passed to
    // SavedRouteItem, which can set it to true. The delegated var below reads and resets the same
    // holder here.
    val notificationPermissionState = remember { mutableStateOf(false) }
    var isNotificationPermissionDisplay by notificationPermissionState

    // Filled by an item when the user asks for details, and read by the sheet block further down;
    // it is never cleared here, so the next selection overwrites it.
    val currentSelectedEntityState = remember { mutableStateOf<SaveRouteEntity?>(null) }
    var currentSelectedEntity by currentSelectedEntityState
    // Shares the same pattern as the permission flag: an item sets it to true, and the sheet's
    // close callback sets it back to false.
    val bottomSheetState = remember { mutableStateOf(false) }
    var isBottomSheetVisible by bottomSheetState


    // The header, the empty placeholder, the list and the sheet are stacked in this order, so the
    // placeholder's fillMaxSize takes all the height left below the header.
    Column (modifier = Modifier.fillMaxSize().background(lightWhite)
    ){
        Row(modifier = Modifier.fillMaxWidth().background(Color.White).height(45.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // Header widths use weights 1:6:3 when the clear-all action is present, giving 10%,
            // 60% and 30% of the row. With an empty list that action is absent, and the split
            // becomes 1:6, that is about 14% and 86%.
            Image(modifier =Modifier.clickable { backPress() }.size(24.dp).weight(1f)
                .padding(horizontal = 12.dp), painter = painterResource(id =R.drawable.ic_back), contentDescription = stringResource(R.string.back))
            Text(modifier = Modifier.weight(6f), text = stringResource(R.string.saved_route_), fontSize = 18.sp, fontFamily = poppinsFamily, color = Color.Black,
                fontWeight = FontWeight.SemiBold, maxLines = 1)
            // Shown only while there is something to delete. After deleteAll empties the data, the
            // collected list becomes empty, and this action disappears while the placeholder
            // appears.
            if (list.isNotEmpty())
            {
                // A single tap calls deleteAll directly, with no confirmation step in this screen.
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.weight(3f).clickable {
                    model.deleteAll()
                }
                ){

                    Text(modifier = Modifier.padding(end = 8.dp), text = stringResource(R.string.clear_all), fontSize = 14.sp,
                        fontFamily = poppinsFamily, color= orange, fontWeight = FontWeight.SemiBold)
                    Image(modifier = Modifier.size(28.dp).padding(end = 12.dp), painter = painterResource(id = R.drawable.ic_delete_all), contentDescription = stringResource(
                        R.string.saved_route_))

                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The LazyColumn below is still composed when the list is empty, but it has zero items, so
        // only this centered message is visible.
        if (list.isEmpty()){

            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){

                Text(text = stringResource(R.string.no_saved_route), fontFamily = poppinsFamily, color = textGray, fontWeight = FontWeight.Normal)

            }

        }

        // Items are created by index over list.size. Each item receives the full list plus its
        // index, so the list and the index must come from the same snapshot of the list.
        LazyColumn (
        ){
            // Each item opens the details sheet, or navigates: at once when notifications are
            // allowed, otherwise it records the route in currentSelection and opens the permission
            // dialog.
            items(list.size){ index->

                SavedRouteItem(
                    items = list,
                    context=context,
                    viewModel = model,
                    detailsOfSelectedRoute = currentSelectedEntityState,
                    showBottomSheet = bottomSheetState,
                    goToNavigation = goToNavigation,
                    tempRoute = currentSelection,
                    requestPermission = notificationPermissionState
                )(this, index)

            }

        }

        // Both conditions are needed. If the flag is true but no entity has been selected, nothing
        // is drawn and the flag stays true.
        if (isBottomSheetVisible)
        {
            currentSelectedEntity?.let { entity ->
                RouteDetailsBottomSheet(entity) {
                    // Only the visibility flag is reset. currentSelectedEntity keeps the last
                    // route until an item replaces it.
                    isBottomSheetVisible = false
                }
            }
        }

    }
    // Composed outside the Column, so the handler is not laid out among the list rows. Every one
    // of its three callbacks sets the flag back to false, which removes the handler from
    // composition.
    if (isNotificationPermissionDisplay){
        // This runs on every recomposition while the flag is true, not only once per prompt.
        Log.d("SavedRouteScreen_","permission handler called")
        PermissionHandler(
            type = "notification",
            rationaleMessage = stringResource(R.string.enable_notification_permission_for_update),
            onGranted = {

                if (currentSelection.element != null) {
                    // A grant with no pending route (element still null) only closes the prompt
                    // and does not navigate.
                    Log.d("SavedRouteScreen_", "call navigation")
                    // The route is passed to the view model before goToNavigation is called. A
                    // route saved without a type goes as "driving", the route finder's default.
                    model.holdCurrentRoute(currentSelection.element!!)

                    goToNavigation(currentSelection.element!!.routeType ?: "driving")
                }
                isNotificationPermissionDisplay = false
            },
            onDenied = {
                isNotificationPermissionDisplay = false
            },
            onFinished = {
                isNotificationPermissionDisplay = false
            })
    }

}

/**
 * Builds a modal sheet from one SaveRouteEntity. The lambda parameter named showBottomSheet is the
 * close callback: it is invoked on dismiss and after the navigate button's hide animation
 * finishes.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun RouteDetailsBottomSheet(
    entity: SaveRouteEntity,
    showBottomSheet: () -> Unit
)
{

    // The scope is tied to this composable, so a hide animation still running when the sheet
    // leaves composition is cancelled.
    val scope = rememberCoroutineScope()

    // hide() on this state is a suspend call, which is why the button below launches it in the
    // coroutine scope.
    val sheetState = rememberModalBottomSheetState()

    // A swipe down or a tap outside calls onDismissRequest. The caller then clears its flag, and
    // this whole composable leaves composition.
    ModalBottomSheet(
        onDismissRequest = {
            showBottomSheet()

        },
        sheetState = sheetState
    ) {

        // Taken inside the sheet content so the share action below can start an intent from it.
        val context= LocalContext.current
        // Sheet content
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().navigationBarsPadding() .padding(bottom = 10.dp), ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(60.dp),
                verticalAlignment = Alignment.CenterVertically,
            ){
                Image(modifier = Modifier.size(80.dp), painter = painterResource(id = R.drawable.ic_route), contentDescription = stringResource(R.string.saved_route))
                Column {

                    // The string template turns routeTitle into text before it is shown on a
                    // single line.
                    Text("${entity.routeTitle}", fontSize = 15.sp, color= Color.Black,
                        fontFamily = poppinsFamily, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Start,
                        maxLines = 1)

                    // Shows "..." when the start city is null.
                    Text(modifier = Modifier.padding(start = 12.dp), text = entity.startCityName ?:"...",
                        fontSize = 12.sp,
                        fontFamily = poppinsFamily,
                        color = textGray, fontWeight = FontWeight.Normal, textAlign = TextAlign.Start,
                        maxLines = 1)


                }

            }

            Text(modifier = Modifier.padding(start = 20.dp), text = stringResource(R.string.origin_), fontSize = 15.sp, fontFamily = poppinsFamily, color = Color.Black,
                fontWeight = FontWeight.SemiBold)

            // Falls back to the no_name string when the start address is null, and cuts long
            // addresses to one line with an ellipsis.
            Text(modifier = Modifier.padding(start = 20.dp), text = entity.startAddress?: stringResource(R.string.no_name), fontSize = 12.sp,
                fontFamily = poppinsFamily, color = Color.Black,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1)

            // The two columns have equal weights, so the latitude and longitude each get half of
            // the width left after the 20dp side padding.
            Row (modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceAround){
                Column (modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){
                    Text(stringResource(R.string.latitude), fontSize = 12.sp, fontFamily = poppinsFamily,
                        color = newBlue,
                        fontWeight = FontWeight.SemiBold)

                    // The coordinate's default string form, for example "31.5" for 31.5, is what
                    // formatCoordinate receives, not the number itself.
                    Text(text = entity.startLatitude.toString().formatCoordinate(), fontSize = 12.sp, fontFamily = poppinsFamily,
                        color = Color.Black,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1)


                }
                Column (modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,){
                    Text(stringResource(R.string.longitude_), fontSize = 12.sp, fontFamily = poppinsFamily,
                        color = newBlue,
                        fontWeight = FontWeight.SemiBold)

                    Text(text = entity.startLongitude.toString().formatCoordinate(), fontSize = 12.sp,
                        fontFamily = poppinsFamily,
                        color = Color.Black,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1)

                }
            }

            // The destination section repeats the origin layout, using the end address and end
            // coordinates.
            Text(modifier = Modifier.padding(start = 20.dp), text = stringResource(R.string.destination_), fontSize = 15.sp, fontFamily = poppinsFamily,
                color = Color.Black,
                fontWeight = FontWeight.SemiBold)

            // As with the origin, a null end address shows the no_name string.
            Text(modifier = Modifier.padding(start = 20.dp), text = entity.endAddress ?: stringResource(R.string.no_name), fontSize = 12.sp, fontFamily = poppinsFamily,
                color = Color.Black,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1)

            Row (modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceAround){
                // This is the same equal half-width split as the origin row, here for the end
                // coordinates.
                Column (modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,){
                    Text(stringResource(R.string.latitude), fontSize = 12.sp, fontFamily = poppinsFamily,
                        color = newBlue,
                        fontWeight = FontWeight.SemiBold)

                    Text(text = entity.endLatitude.toString().formatCoordinate(), fontSize = 12.sp,
                        fontFamily = poppinsFamily,
                        color = Color.Black,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1)


                }

                Column (modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,){
                    Text(stringResource(R.string.longitude_), fontSize = 12.sp, fontFamily = poppinsFamily,
                        color = newBlue,
                        fontWeight = FontWeight.SemiBold)

                    Text(text = entity.endLongitude.toString().formatCoordinate(), fontSize = 12.sp, fontFamily = poppinsFamily,
                        color = Color.Black,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1)


                }
            }


            // Responsive Row with buttons and weights

            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically){

                // Weights 4 and 6 split the row 40/60, so on a 360dp-wide row the share button's
                // slot is 144dp and the navigate button's slot is 216dp, with padding taken from
                // inside each slot. On tap, this button builds a start line and a destination
                // line, each with address, locality and [lat, lng]. It joins them with a newline
                // and hands them to shareString.
                Button(
                    modifier = Modifier
                        .weight(4f) // Flexible width with weight
                        .padding(start = 12.dp, end = 6.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(12),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = Color.Black
                    ),
                    border = BorderStroke(width = 1.dp, color = textGray),
                    onClick = {
                        val startPoint="Start Address: ${entity.startAddress} \n Locale/SubLocale: ${entity.startCityName} LatLng: [${entity.startLatitude}, ${entity.startLongitude}]"
                        val endPoint="Destination Address: ${entity.endAddress} \n Locale/SubLocale: ${entity.endCityName} LatLng: [${entity.endLatitude}, ${entity.endLongitude}]"
                        context.shareString(
                            "${startPoint}\n${endPoint}"
                        )
                    }
                ) {
                    // The button's label and icon come from ShareButtonContent.
                    ShareButtonContent()
                }

                // The padding comes before the weight here, but weight only sets the slot width,
                // so the 6-to-4 ratio with the share button still holds.
                Button(
                    modifier = Modifier
                        .padding(start = 3.dp, end = 12.dp)
                        .weight(6f)
                        .height(40.dp),
                    shape = RoundedCornerShape(12),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = newBlue,
                        contentColor = Color.White
                    ),
                    onClick = {
                        // Hide the sheet first, then report it as closed
                        scope.launch {
                            // This suspends until the slide-down animation ends, and throws a
                            // cancellation if the animation is interrupted or the scope is
                            // cancelled.
                            sheetState.hide()
                        }.invokeOnCompletion {
                            // invokeOnCompletion runs whether hide() finished or was cancelled.
                            // Checking isVisible keeps the caller's flag set if the sheet is still
                            // on screen.
                            if (!sheetState.isVisible) {
                                // Lets the caller clear its visibility flag, which removes the
                                // sheet from composition.
                                showBottomSheet()
                            }
                        }
                    }
                ) {
                    // The button's label and icon come from NavigateButtonContent.
                    NavigateButtonContent()
                }
            }
        }
    }

}
