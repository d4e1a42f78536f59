/*
 * Shows a screen that explains which permissions the app uses, driven by a StateFlow of
 * PermissionScreenState. While the collected state's isLoading is true, it shows only a centered
 * spinner and a loading line. Otherwise it shows an illustration in the free space above a column
 * with four permission rows, a privacy notice, a button and a footer line. The button is the only
 * way forward here: it calls next with false, and the caller decides what happens after that.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.BlueButton
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.HorizontalIconWithText
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.BGYellowPerm
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.dividerColor
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textYellowPerm
import kotlinx.coroutines.flow.StateFlow

/**
 * The modifier is applied only to the outermost Column of whichever branch is shown, and inner
 * layouts start from a fresh Modifier. next takes a Boolean, but this screen only ever calls it
 * with false.
 */
@Composable
fun PermissionScreen(
    modifier: Modifier = Modifier,
    state: StateFlow<PermissionScreenState>,
    next: (Boolean) -> Unit,
) {
    // Collection is lifecycle-aware and pauses while the lifecycle is below STARTED. With the by
    // delegate, each read of uiState sees the latest collected value, so a change to isLoading
    // swaps the whole tree between the two branches.
    val uiState by state.collectAsStateWithLifecycle()
    // isLoading is the only field read from the state, so no other field changes what is drawn
    // here.
    if (uiState.isLoading) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This inner Column fills the outer one and centers its children, so the outer
            // Top/Start arrangement has no visible effect in the loading branch.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // No progress value is passed, so the indicator is indeterminate and spins until
                // isLoading turns false.
                CircularProgressIndicator(
                    color = newBlue,
                    strokeWidth = 2.dp,
                    trackColor = Color.Gray
                )
                Spacer(modifier = Modifier.height(10.dp))
                // maxLines = 1 keeps the loading text to a single line, and longer text is cut
                // off.
                Text(
                    text = stringResource(R.string.loading_advertisement),
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }
        }
    } else {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this Box all the height left after the lower Column is measured.
            // The illustration is centered in whatever space the text block does not use, so on
            // short screens this area shrinks first.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription marks the illustration as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(id = R.drawable.ic_permission_vector),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            start = 0.dp,
                            top = 5.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                    contentDescription = null,
                )
            }
            // The 24dp bottom padding keeps the button and footer text off the bottom edge, and
            // the 16dp side padding insets every row below.
            Column(
                modifier = Modifier.fillMaxWidth().padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 24.dp
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // align(CenterHorizontally) overrides the Column's Start alignment for this title
                // only.
                Text(
                    text = stringResource(R.string.permissions_title),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                    fontFamily = poppinsFamily,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                // The subtitle is centered and limited to two lines, so a longer translation is
                // clipped.
                Text(
                    text = stringResource(R.string.permissions_sub_title),
                    textAlign = TextAlign.Center,
                    lineHeight = 15.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontFamily = poppinsFamily,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Each permission row passes an icon drawable id, a title string id and a
                // description string id to the shared row helper.
                HorizontalIconWithText(R.drawable.ic_permission_loc, R.string.perm_location_, R.string.perm_location_desc)
                // Each divider starts 38dp in from the left and has 16dp above and below, leaving
                // 32dp plus the 1dp line between rows. The same values are repeated for all three
                // dividers, so change them together to keep the rows aligned.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 38.dp,
                            top = 16.dp,
                            end = 0.dp,
                            bottom = 16.dp
                        ),
                    thickness = 1.dp,
                    color = dividerColor,
                )
                HorizontalIconWithText(R.drawable.ic_permission_cam, R.string.perm_camera_, R.string.perm_camera_desc)
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 38.dp,
                            top = 16.dp,
                            end = 0.dp,
                            bottom = 16.dp
                        ),
                    thickness = 1.dp,
                    color = dividerColor,
                )
                HorizontalIconWithText(R.drawable.ic_permission_mic, R.string.perm_microphone_, R.string.perm_microphone_desc)
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 38.dp,
                            top = 16.dp,
                            end = 0.dp,
                            bottom = 16.dp
                        ),
                    thickness = 1.dp,
                    color = dividerColor,
                )
                // The notification row is the last one, so it has no divider after it; a 20dp
                // spacer separates it from the notice below.
                HorizontalIconWithText(R.drawable.ic_permission_notif, R.string.perm_notification_, R.string.perm_notification_desc)
                Spacer(
                    modifier = Modifier.height(20.dp)
                )
                // The order of the modifiers matters here. The first padding lies outside the
                // background, which gives a margin around the yellow box. The second padding lies
                // inside it, which insets the icon and text from the rounded edges. Swapping them
                // would change which area gets painted.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                        .background(
                            BGYellowPerm,
                            shape = RoundedCornerShape(10.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon uses the same tint as the notice text so the two read as one unit.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp),
                        tint = textYellowPerm
                    )

                    // The notice text is centered and capped at two lines.
                    Text(
                        text = stringResource(R.string.we_prioritize_privacy_and_security_of_your_data_),
                        fontSize = 11.sp,
                        lineHeight = 14.sp,
                        fontFamily = poppinsFamily,
                        color = textYellowPerm,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        fontWeight = FontWeight.Normal,
                    )
                }
                // The click handler only forwards false to next; nothing in this file requests a
                // permission itself.
                BlueButton(btnText = R.string.got_it, onClick = { next.invoke(false) })
                // The footer spans the full width so TextAlign.Center centers it under the button,
                // and maxLines = 1 clips any longer text.
                Text(
                    text = stringResource(R.string.this_action_can),
                    maxLines = 1,
                    color = Color.DarkGray,
                    fontFamily = poppinsFamily,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
