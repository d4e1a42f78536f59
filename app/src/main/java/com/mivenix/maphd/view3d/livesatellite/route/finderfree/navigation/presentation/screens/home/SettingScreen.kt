/*
 * Builds the settings screen as one Compose function plus a private row helper. The screen shows a
 * premium banner, then a lazy list of setting rows, each built by SettingItem from a Setting
 * holding name, description and icon ids. Navigation, the update check and going back are handed
 * to the caller as lambdas, while rate, share, more-apps and privacy actions are called as
 * extensions on the current Context. The update row only flips a remembered flag, and a
 * LaunchedEffect keyed on that flag calls checkAppUpdate, shows a toast and clears the flag.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Setting
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.BackIconWithText
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.gray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.moreApps
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.privacyPolicy
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.rateUs
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.shareApp

@Preview
@Composable
private fun SettingScreenPreview() {
    // The preview passes no-op lambdas, so taps in the preview do nothing.
    SettingScreen(gotoNextCompose = {}, checkAppUpdate = {}, upPress = {})
}

@Composable
fun SettingScreen(
    gotoNextCompose: (route: String) -> Unit,
    checkAppUpdate: () -> Unit,
    upPress: () -> Unit,
) {
    val context = LocalContext.current

    // The effect sets this back to false after each check, so every tap changes the key and runs
    // the update check again.
    val checkingUpdate = remember { mutableStateOf(false) }
    // Runs the update check whenever checkingUpdate changes to true.
    LaunchedEffect(checkingUpdate.value) {
        // The effect also runs on first composition with the key false, and again after it clears
        // the flag, so this guard keeps those runs from calling checkAppUpdate.
        if (checkingUpdate.value) {
            checkAppUpdate()
            // The toast is shown right after checkAppUpdate returns, whatever that call did.
            Toast.makeText(
                context, context.getString(R.string.please_wait_we_are_checking), Toast.LENGTH_SHORT
            ).show()
            checkingUpdate.value = false
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header's back action goes straight to the caller's upPress.
        BackIconWithText(textResId = R.string.settings, onClick = upPress)


        // The Box stacks its children in order, so the Column declared after the Image is drawn on
        // top of the banner picture.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .padding(horizontal = 8.dp)
                .padding(top = 20.dp),
            Alignment.TopStart,
        ) {

            // The height follows the width through the aspect ratio: at 280dp wide the banner is
            // 100dp tall. FillBounds stretches the drawable to that box without keeping its own
            // proportions.
            Image(
                painter = painterResource(id = R.drawable.enjoy_unlimited_bg),
                contentDescription = stringResource(id = R.string.enjoy_unlimited_access),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.8f),
                contentScale = ContentScale.FillBounds
            )


            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(10.dp),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {

                // The title is limited to one line so a long translation cannot push the other
                // banner content down.
                Text(
                    text = stringResource(R.string.enjoy_unlimited_access),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily,
                    maxLines = 1
                )

                Text(
                    text = stringResource(id = R.string.unlock_all_premium_features),
                    modifier = Modifier.padding(top = 5.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily
                )


                // The route handed to gotoNextCompose is the in-app screen's route with "/setting"
                // appended, the same suffix the language row uses.
                Button(
                    onClick = {
                              gotoNextCompose(Screen.InAppScreen.route + "/setting")
                    },
                    modifier = Modifier
                        .padding(horizontal = 14.dp, vertical = 6.dp)
                        .wrapContentWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White, contentColor = Color.Black
                    ), content = {

                        Icon(
                            painter = painterResource(id = R.drawable.ic_premium),
                            contentDescription = stringResource(id = R.string.drawable_icons),
                            modifier = Modifier
                                .size(20.dp)
                                .padding(end = 2.dp), tint = newBlue
                        )

                        Text(
                            text = stringResource(id = R.string.upgrade_now),
                            modifier = Modifier,
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = poppinsFamily,
                            softWrap = false
                        )


                    })

            }


        }


        Text(
            text = stringResource(R.string.general),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 20.dp),
            color = textGray,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily
        )


        // The list has three items, and the third wraps the "more options" header and five rows in
        // one Column, so they are composed as a single lazy item.
        LazyColumn(modifier = Modifier) {

            item {
                // Passing true as the first argument turns on showExtras, which adds the divider
                // under the text and the arrow icon at the end.
                SettingItem(
                    true, Setting(
                        R.string.choose_app_language,
                        R.string.english,
                        R.drawable.baseline_language_24,
                    )
                ) { gotoNextCompose(Screen.LocalizationCompose.route + "/setting") }
            }

            item {
                // The tap only sets the flag; the check itself runs in the LaunchedEffect above,
                // outside the click handler.
                SettingItem(
                    true, Setting(
                        R.string.check_app_update,
                        R.string.stay_up_to_date_with_latest_version,
                        R.drawable.ic_setting_update,
                    )
                ) { checkingUpdate.value = true }
            }

            item {
                Column() {
                    Text(
                        text = stringResource(R.string.more_options),
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 20.dp),
                        color = textGray,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily
                    )

                    // These rows use the default showExtras of false, so they have no divider and
                    // no arrow.
                    SettingItem(
                        setting = Setting(
                            R.string.rate_us,
                            R.string.enjoying_the_app_leave_review,
                            R.drawable.ic_rate_us,
                        )
                    ) { context.rateUs() }

                    SettingItem(
                        setting = Setting(
                            R.string.share_with_friends,
                            R.string.explore_world_with_others,
                            R.drawable.ic_baseline_share_24,
                        )
                    ) { context.shareApp() }

                    SettingItem(
                        setting = Setting(
                            R.string.find_our_more_apps,
                            R.string.explore_our_other_amazing_apps,
                            R.drawable.ic_more_apps,
                        )
                    ) { context.moreApps() }

                    SettingItem(
                        setting = Setting(
                            R.string.privacy_policy,
                            R.string.read_our_privacy_terms_here,
                            R.drawable.ic_privacy_policy,
                        )
                    ) { context.privacyPolicy() }

                    // A description id of 1 shows the app version text instead of a string resource.
                    SettingItem(
                        setting = Setting(
                            R.string.app_version, 1, R.drawable.ic_app_version
                        )
                    ) { }
                }

            }
        }

    }
}

/**
 * Lays out one row as an icon box, a text column and an optional arrow. Row weights share the
 * width: with extras 1.5, 7 and 1.5 give 15%, 70% and 15%; without them 1.5 and 7 give about 17.6%
 * and 82.4%.
 */
@Composable
private fun SettingItem(
    showExtras: Boolean = false, setting: Setting, onClick: () -> Unit
) {
    Row(

        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .height(55.dp)
            .clickable(onClick = onClick),

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {


        Box(
            modifier = Modifier
                .padding(8.dp)
                .weight(1.5f),
            contentAlignment = Alignment.Center
        ) {
            // The icon id comes from the Setting and is loaded with painterResource, so it must be
            // a valid drawable resource.
            Icon(
                painter = painterResource(id = setting.icon),
                contentDescription = "drawable icons",
                modifier = Modifier.size(30.dp),
                tint = newBlue
            )
        }


        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(7f),

            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(setting.name),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Start
            )

            // Any value other than 1 goes to stringResource, which throws a resource-not-found
            // exception if it is not a valid string id.
            val desc = if (setting.desc == 1) {
                "3.0.5"
            } else {
                stringResource(id = setting.desc)
            }
            Text(
                text = desc,
                modifier = Modifier.padding(top = 4.dp),
                color = textGray,
                fontSize = 12.sp,
                fontFamily = poppinsFamily
            )

            if (showExtras) {
                // The divider sits inside the text column, so it spans only the text width and not
                // the icon or arrow.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp), thickness = 1.dp, color = gray
                )
            }
        }
        if (showExtras) {
            // The back drawable is rotated 180 degrees to point forward. It has its own clickable
            // with the same onClick, so tapping the arrow or the rest of the row runs the same
            // action.
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "drawable icons",
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .rotate(180f)
                    .padding(8.dp)
                    .weight(1.5f),
                tint = Color.Black
            )
        }
    }
}
