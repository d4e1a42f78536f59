/*
 * Builds the home screen in Compose. It has a top bar with settings and purchase entry points, a
 * scrolling list of seven section composables, and three overlays: a location permission alert, a
 * notification permission bottom sheet and a premium offer dialog. Navigation and dismissals leave
 * the screen as HomeScreenEvent values passed to onEvent, and the location alert's visibility
 * comes from the caller's state. Two LaunchedEffect blocks run when HomeScreen enters composition.
 * They read and update flags on Constant to decide whether the notification sheet or the premium
 * popup opens, and they may start the view model's GPS tracker. The three internal card
 * composables each render one HomeFeature as an icon plus a label.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home

import android.Manifest
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.setSmallNativeAdShow
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.HomeFeature
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.dialog.SimpleAlertDialog
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.checkNotifPermissionCall
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.gotoAppDetailsSetting
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.singleClick
import kotlinx.coroutines.launch

/**
 * Renders HomeScreen with its defaults: an empty HomeScreenState and an onEvent that does nothing,
 * so no event leaves the preview.
 */
@Preview
@Composable
fun HomeScreenPreview() {
    HomeScreen()
}

/**
 * The caller supplies state and handles every emitted event. The only state kept here is whether
 * the notification sheet and the premium popup are open, plus the location permission state. The
 * view model is fetched only to reach its gpsTracker.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    state: HomeScreenState = HomeScreenState(),
    onEvent: (HomeScreenEvent) -> Unit = {},
) {

    // Used to open the app details settings and to run the notification permission check in the
    // first effect.
    val context = LocalContext.current
    // Remembered, so it survives recomposition but resets to false when the screen leaves
    // composition. Only the first LaunchedEffect sets it to true, and only the sheet's onDismiss
    // sets it back to false.
    val showNotifPermissionBottomSheet = remember { mutableStateOf(false) }
    val viewModel: HomeScreenViewmodel = hiltViewModel()
    // The first LaunchedEffect reads locationFlow from this tracker and may call startTracking on
    // it.
    val gpsTracker = viewModel.gpsTracker

    // This check sits directly in the composable body rather than in an effect. It runs on every
    // recomposition, so setSmallNativeAdShow(false) is called each time currentNativeAd is null.
    if (SmallNativeAdView.currentNativeAd == null) {
        setSmallNativeAdShow(false)
    }


    // Drives PremiumPopup. The second LaunchedEffect sets it to true, and either popup callback
    // sets it back to false.
    val showPremiumPopup = remember { mutableStateOf(false) }


    // The caller's state controls whether this alert is shown. Both buttons emit
    // DismissPermissionDialog. Confirm first opens the app details settings, where the user can
    // change a permission that can no longer be requested from inside the app.
    if (state.showLocationPermissionDialog) {
        SimpleAlertDialog(onDismiss = {
            onEvent(HomeScreenEvent.DismissPermissionDialog)
        }, onConfirm = {
            context.gotoAppDetailsSetting()
            onEvent(HomeScreenEvent.DismissPermissionDialog)
        }, title = stringResource(R.string.permissions_needed),
            message = stringResource(R.string.permission_denied_permanently_),
            icon = Icons.Default.Place
        )
    }


    // Covers both fine and coarse location. allPermissionsGranted is true only when both are
    // granted. This screen only reads the state and never launches a request from it.
    val locationPermission = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )


    // Keyed on Unit, so it runs once each time HomeScreen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        // shouldPermissionDialogShow is a one-shot flag. It is cleared in the same step that opens
        // the sheet, so later entries into composition skip the sheet while the flag stays false.
        if (Constant.shouldPermissionDialogShow && context.checkNotifPermissionCall()) {
            showNotifPermissionBottomSheet.value = true
            Constant.shouldPermissionDialogShow = false
        }

        // Tracking is considered only when location permission is granted. Without it, this block
        // does nothing.
        if (locationPermission.allPermissionsGranted) {
            // Three cases follow. If locationFlow holds null, tracking starts. If it holds a
            // location with latitude 0.0, tracking starts again. If it holds a location with
            // latitude 23.5, nothing is called.
            if (gpsTracker.locationFlow.value != null) {
                val loc = gpsTracker.locationFlow.value
                // A latitude of exactly 0.0 is treated the same as having no fix.
                if (loc?.latitude == 0.0) gpsTracker.startTracking()
            } else {
                gpsTracker.startTracking()
            }
        }
    }

    // premium popup for first-time users while the counter is still at 1
    LaunchedEffect(Unit) {
        // All three conditions must hold. For example, counter 1 with the remote switch on and a
        // first-time user opens the popup. Counter 2, which the popup block below sets, keeps it
        // closed on later entries.
        if (Constant.allInterCounter == 1 && RemoteConstant.PREMIUM_POPUP_CONTROL && Constant.isFirstTimeUser) {
            showPremiumPopup.value = true
        }
    }

    // screen container
    Column(modifier = modifier.fillMaxSize().background(Color.White)) {

        // top bar
        Row(
            modifier = Modifier.fillMaxWidth().height(50.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The three row children use weights 1.5, 7 and 1.5, which add up to 10. The menu icon
            // and the premium icon each get 15% of the width and the title gets 70%. Tapping the
            // icon emits GotoSettingScreen.
            Icon(imageVector = Icons.Rounded.Menu,
                contentDescription = "Side Menu Icon",
                modifier = Modifier
                    .singleClick(onClick = {
                        onEvent(HomeScreenEvent.GotoSettingScreen)
                    })
                    .weight(1.5f)
                    .padding(horizontal = 4.dp)
            )


            // Takes the middle 70% of the row. The text starts at that slot's left edge rather
            // than being centered.
            Text(
                text = stringResource(R.string.app_name),
                modifier = Modifier.weight(7f),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = poppinsFamily
            )

            // Emits GotoInAppScreen, the same event that PremiumPopup's proceed action sends.
            Image(imageVector = ImageVector.vectorResource(R.drawable.ic_premium),
                contentDescription = "In APP Purchase",
                modifier = Modifier
                    .clickable(onClick = {
                        onEvent(HomeScreenEvent.GotoInAppScreen)

                    })
                    .weight(1.5f)
                    .padding(end = 4.dp)
            )


        }


        // Holds seven fixed items in a fixed order. As a lazy list, it composes each section only
        // as it scrolls into view.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)

        ) {

            item {
                // Each section from 1 to 4 and 6 to 7 gets the screen state and onEvent, so its
                // taps reach the caller through the same handler as the top bar.
                homeScreenItem1(state = state, onEvent = onEvent)
            }

            item {
                homeScreenItem2(state = state, onEvent = onEvent)
            }


            item {
                homeScreenItem3(state = state, onEvent = onEvent)
            }

            item {
                homeScreenItem4(uiState = state, onEvent = onEvent)
            }


            item {
                // Takes the screen state and the modifier passed into HomeScreen, and no onEvent,
                // so this call gives it no way to emit events.
                homeScreenItem5(uiState = state, modifier)
            }

            item {
                homeScreenItem6(state = state, onEvent = onEvent)
            }

            item {
                homeScreenItem7(state = state, onEvent = onEvent)
            }



        }

    }


    // notification bottom sheet
    if (showNotifPermissionBottomSheet.value) {
        // The sheet calls this onDismiss both from its own dismiss request and after its buttons
        // finish hiding it. That resets the flag, which removes the sheet from composition.
        NotifPermissionBottomSheet(onDismiss = { showNotifPermissionBottomSheet.value = false })
    }


    if (showPremiumPopup.value) {
        // move the counter past 1 so the popup is not triggered again
        Constant.allInterCounter = 2
        // Both callbacks set the flag to false, which closes the dialog. Proceed also emits
        // GotoInAppScreen. Back press and a tap outside the dialog reach onClose through the
        // Dialog's dismiss request.
        PremiumPopup(
            onProceed = {
                showPremiumPopup.value = false
                // open the in-app purchase screen
                onEvent(HomeScreenEvent.GotoInAppScreen)
            },
            onClose = {
                showPremiumPopup.value = false
            }
        )
    }

}



/**
 * Shows the icon centered above the label. aspectRatio comes before padding, so the 1.7 ratio
 * applies to the outer box. At 170dp wide, the card is 100dp tall before padding. The padding sits
 * outside the background and the clickable, so it leaves an uncoloured, untappable gap around each
 * card.
 */
@Composable
internal fun VerticalIconAndTextCard(
    modifier: Modifier = Modifier, backgroundColor: Color, feature: HomeFeature, onClick: () -> Unit
) {
    Column(modifier = modifier
        .aspectRatio(1.7f).padding(horizontal = 6.dp).padding(top = 10.dp)
        .background(backgroundColor, shape = RoundedCornerShape(10.dp))
        .clickable(onClick = onClick), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // feature.icon and feature.name are resource ids, resolved here through painterResource
        // and stringResource.
        Image(
            painter = painterResource(feature.icon),
            contentDescription = "App Info",
            modifier = Modifier.size(36.dp)
        )

        Text(
            text = stringResource(feature.name),
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
            color = Color.Black,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center
        )
    }

}

/**
 * Shows the icon and the label side by side. The 2.4 ratio makes a 240dp-wide card 100dp tall. The
 * last padding comes after clickable, so it insets the content inside the coloured, tappable area.
 */
@Composable
internal fun HorizontalIconAndTextCard(
    modifier: Modifier = Modifier, backgroundColor: Color, feature: HomeFeature, onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .aspectRatio(2.4f).padding(horizontal = 6.dp).padding(top = 10.dp)
            .background(backgroundColor, shape = RoundedCornerShape(10.dp))
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(feature.icon),
            contentDescription = "App Info",
            modifier = Modifier.size(36.dp)
        )

        // A fixed 10dp gap between the icon and the label.
        Spacer(Modifier.width(10.dp))

        Text(
            text = stringResource(feature.name),
            color = Color.Black,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Start,
            lineHeight = 15.sp
        )
    }

}


/**
 * Only the circle is clickable. The label under it is not. The width comes from the caller's
 * modifier.
 */
@Composable
internal fun CircleIconAndTextCard(
    modifier: Modifier = Modifier, backgroundColor: Color, feature: HomeFeature, onClick: () -> Unit
) {

    Column(
        modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // aspectRatio(1f) makes the box square, so CircleShape draws a true circle in it. The
        // padding sits outside the circle, so it is neither drawn nor tappable.
        Box(
            modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp)
                .aspectRatio(1f)
                .background(backgroundColor, shape = CircleShape)
                .clickable(onClick = onClick)
        ) {
            Image(
                painter = painterResource(feature.icon),
                contentDescription = "App Info",
                modifier = Modifier.size(36.dp).align(Alignment.Center)
            )
        }

        // basicMarquee scrolls only when the single-line label is wider than its space. With
        // Int.MAX_VALUE iterations it keeps repeating, moving 30dp per second with a 20dp gap
        // between repeats.
        Text(
            text = stringResource(feature.name),
            modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, spacing = MarqueeSpacing(20.dp), velocity = 30.dp),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center,
            maxLines = 1,

            )

    }
}

/**
 * Asks the user to allow notifications. Both buttons animate the sheet closed before calling
 * onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
private fun NotifPermissionBottomSheet(onDismiss: () -> Unit) {
    // With skipPartiallyExpanded, the sheet opens straight to full height and has no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // On API 33 and above, this holds POST_NOTIFICATIONS, the runtime permission that exists from
    // that level on.
    val notificationPermission = rememberMultiplePermissionsState(
        permissions = listOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else ""
        )
    )

    // A swipe down or a tap on the scrim calls onDismiss directly, without the hide-then-dismiss
    // sequence the buttons use.
    ModalBottomSheet(
        onDismissRequest = onDismiss, sheetState = sheetState, containerColor = Color.White
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .navigationBarsPadding()
                .background(Color.White)
                .padding(bottom = 10.dp)
        ) {
            Text(
                text = stringResource(R.string.permissions_required),
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontFamily = poppinsFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(5.dp))

            Text(
                text = stringResource(R.string.notification_permission_required_),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                color = textGray,
                fontFamily = poppinsFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 15.sp,
                maxLines = 2
            )

            Spacer(Modifier.height(14.dp))

            Image(
                painter = painterResource(R.drawable.ic_notification_sheet),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
            )



            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // hide() animates the sheet closed. onDismiss waits for that job to finish and
                // runs only if the sheet is no longer visible. Calling onDismiss right away would
                // remove the sheet from composition mid-animation.
                Button(
                    onClick = {
                        scope.launch { sheetState.hide() }
                            .invokeOnCompletion {
                                // If the hide was interrupted and the sheet is still visible,
                                // onDismiss is skipped and the sheet stays open.
                                if (!sheetState.isVisible) {
                                    onDismiss()
                                }
                            }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp, end = 6.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(12),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
                    border = BorderStroke(1.dp, color = textGray)
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.not_now),
                        color = textGray,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily,
                        maxLines = 1,
                        textAlign = TextAlign.Center
                    )
                }

                // The request is launched only on API 33 and above, and only when the permission
                // is not yet granted. The sheet then closes the same way as Not now, whatever the
                // outcome of the request.
                Button(
                    onClick = {
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (!notificationPermission.allPermissionsGranted) {
                                notificationPermission.launchMultiplePermissionRequest()
                            }
                        }

                        scope.launch { sheetState.hide() }
                            .invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    onDismiss()
                                }
                            }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 3.dp, end = 12.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(12),
                    colors = ButtonDefaults.buttonColors(newBlue, Color.White)
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.allow),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = poppinsFamily,
                        maxLines = 1,
                        textAlign = TextAlign.Center
                    )
                }

            }
        }
    }
}

/**
 * Full-screen dialog offering the premium purchase. Back press, a tap outside, or the cross icon
 * call onClose, and the gradient button calls onProceed.
 */
@Composable
fun PremiumPopup(
    onProceed: () -> Unit,
    onClose: () -> Unit
) {
    // usePlatformDefaultWidth = false removes the platform's default dialog width, so the
    // content's own 20dp padding sets the side margins.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // The transparent full-size box centers the card and keeps it 20dp from every screen edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .padding(20.dp),
            contentAlignment = Alignment.Center
        ) {
            // The card's height is capped at 90% of the screen height. On an 800dp-tall screen it
            // can be at most 720dp. clip comes before background, so the gradient follows the
            // rounded corners.
            Column(
                modifier = Modifier

                    .fillMaxWidth()
                    .heightIn(max = LocalConfiguration.current.screenHeightDp.dp * 0.9f)
                    .clip(RoundedCornerShape(28.dp))
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFFFDF5E3),
                                Color(0xFFF9E8F0)
                            )
                        )
                    )
                    .padding(bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // top right close icon
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // The cross sits in the top-end corner. Tapping it calls onClose, the same as
                    // dismissing the dialog.
                    Image(
                        painter = painterResource(R.drawable.ic_cross_premium),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .clickable { onClose() }
                    )
                }
                // top image
                Image(
                    painter = painterResource(R.drawable.ic_diamond_premium),
                    contentDescription = null,
                    modifier = Modifier
                        .size(180.dp)
                        .align(Alignment.CenterHorizontally)
                )
                Spacer(Modifier.height(10.dp))
                // Like the image above, the title overrides the column's start alignment and is
                // centered.
                Text(
                    text = stringResource(R.string.unlock_ad_free_),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = poppinsFamily
                )
                Spacer(Modifier.height(8.dp))
                // Limited to two lines, so a longer subtitle is cut off.
                Text(
                    text = stringResource(R.string.premium_popup_subtitle),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 28.dp),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 15.sp,
                    maxLines = 2
                )
                // Separates the subtitle from the white feature card.
                Spacer(Modifier.height(20.dp))
                // white card
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .clip(RoundedCornerShape(18.dp))

                        .background(Color.White)

                        .padding(18.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Fast & smooth
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // tint = Color.Unspecified draws the drawable in its own colors instead of
                        // applying the theme's content color.
                        Icon(
                            painter = painterResource(R.drawable.ic_nav_premium),
                            contentDescription = null,
                            modifier = Modifier.size(28.dp),
                            tint = Color.Unspecified
                        )
                        // A 12dp gap between the icon and its text.
                        Spacer(Modifier.width(12.dp))
                        Text(
                            text = stringResource(R.string.fast_and_smooth_),
                            color = Color.Black,
                            fontSize = 15.sp,
                            maxLines = 1
                        )
                    }

                    // Vertical spacing between the two feature rows.
                    Spacer(Modifier.height(16.dp))
                    // Completely ad-free
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Uses the same 28dp size and unspecified tint as the first row, so the
                        // two icons line up.
                        Icon(
                            painter = painterResource(R.drawable.ic_no_ad_premium),
                            contentDescription = null,
                            modifier = Modifier.size(28.dp),
                            tint = Color.Unspecified
                        )
                        Spacer(Modifier.width(12.dp))

                        // maxLines = 1 keeps each feature on a single line. Longer text is cut
                        // rather than wrapped.
                        Text(
                            text = stringResource(R.string.completly_ad_free_),
                            color = Color.Black,
                            fontSize = 15.sp,
                            maxLines = 1
                        )
                    }
                }
                // Space between the white card and the note below it.
                Spacer(Modifier.height(20.dp))
                // note text
                Text(
                    text = stringResource(R.string.cancel_note),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = Color(0xFF7A7A7A),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 15.sp
                )
                Spacer(Modifier.height(20.dp))
                // continue button
                Box(
                    modifier = Modifier
                        .padding(horizontal = 32.dp) // button width control
                        .height(52.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(50))
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFFF8B00),
                                    Color(0xFFFF5F71)
                                )
                            )
                        )
                        .clickable { onProceed() },
                    contentAlignment = Alignment.Center
                ) {
                    // The label is centered by the Box's contentAlignment.
                    Text(
                        text = stringResource(R.string.continue_),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}
