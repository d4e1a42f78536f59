/*
 * Runs a five-page onboarding pager whose third page (index 2) holds a full-screen native ad
 * instead of an illustration. The pager is the source of truth for the current page, and each
 * change is reported through onEvent as OnPageChange. The caller is expected to feed that back as
 * uiState.position, which every layout decision here reads: column weights, the top back row, the
 * dots, the Next button and the bottom medium ad. Back and Next only scroll the pager, and the
 * round trip through the caller updates the rest. The last page's Next sends OnSkipClick instead
 * of scrolling.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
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
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.AdmobNativeFull
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.AdmobNativeMedium
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.FullNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.OnBoarding
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.BlueButton
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.appBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant

import kotlinx.coroutines.launch
import kotlin.math.max

@Composable
fun OnBoardingScreen(
    modifier: Modifier = Modifier,
    viewModel: OnBoardingViewModel,
    uiState: OnBoardingState = OnBoardingState(),
    onEvent: (OnBoardingEvent) -> Unit = {},
) {

    val scope = rememberCoroutineScope()
    // The count of 5 must match the when branches 0 to 4 in the pager content and the five dots
    // below; a page beyond 4 would render empty.
    val pagerState = rememberPagerState(pageCount = { 5 })
    // Keyed on Unit, so the flag is set once when the screen first enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        Constant.isFirstTimeUser = true
    }
    // snapshotFlow emits only when currentPage actually changes, so each settled page is reported
    // once. Swipes, Back, Next and the ad's close icon all reach the caller by this one path.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onEvent(OnBoardingEvent.OnPageChange(page))
        }
    }

    // When the remote flag is off, the empty handler consumes system back, so the user cannot
    // leave onboarding with the back gesture.
    if (!RemoteConstant.LANGUAGE_SCREEN_FLOW_CONTROL) {
        // Swallow back presses
        BackHandler { }
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weights split the height left after the unweighted bottom ad box. On the ad page this is
        // 9.5 to 0.5, so the pager gets 95 percent. On other pages it is 8 to 2, giving 80 percent
        // to the pager and 20 to dots and button.
        Column(
            modifier = Modifier.weight(if (uiState.position == 2) 9.5f else 8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The top row is hidden on the ad page so the full native ad can use that height; that
            // page's own close icon replaces it.
            if (uiState.position != 2) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Uses the pager's live page, not uiState.position, to decide visibility; on
                    // page 0 the spacer keeps the row's height so content does not shift.
                    if (pagerState.currentPage >= 1) {
                        Row(
                            modifier = Modifier.padding(
                                top = 30.dp,
                                start = 12.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_back),
                                contentDescription = stringResource(R.string.back),
                                modifier = Modifier
                                    .size(20.dp)
                                    .clickable {

                                        // The target is clamped at 0, so from position 1 it
                                        // scrolls to page 0 and never asks for page -1.
                                        scope.launch {
                                            pagerState.animateScrollToPage(
                                                max(
                                                    (uiState.position - 1),
                                                    0
                                                )
                                            )
                                        }

                                    }
                            )
                            Text(
                                text = stringResource(R.string.back),
                                modifier = Modifier.padding(start = 8.dp),
                                color = Color.Black,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = poppinsFamily,
                                maxLines = 1
                            )
                        }
                    } else {
                        // Keeps the same 30dp vertical footprint the back row's top padding
                        // provides, so page 0 lines up with later pages.
                        Spacer(modifier = Modifier.size(30.dp))
                    }
                }
            }

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                ) {

                    // Each index maps to fixed string and drawable resources, except index 2,
                    // which shows the ad.
                    when (it) {
                        0 -> {
                            OnBoardingCell(
                                OnBoarding(
                                    R.string.on_board_title_1,
                                    R.drawable.on_boarding_1,
                                    R.string.on_board_desc_1
                                )
                            )
                        }

                        1 -> {
                            OnBoardingCell(
                                OnBoarding(
                                    R.string.on_board_title_2,
                                    R.drawable.on_boarding_2,
                                    R.string.on_board_desc_2
                                )
                            )
                        }

                        2 -> {
                            // Called directly in composition, so it runs whenever the pager
                            // composes page 2's content, including recompositions. The ad itself
                            // is read from uiState.fullNativeAdView, not from this call's result.
                            viewModel.getFullNativeAd()
                            // The close icon moves forward one page, from position 2 to page 3,
                            // the same step Next takes elsewhere.
                            FullNativeAd(uiState.fullNativeAdView) {
                                try {
                                    scope.launch {
                                        pagerState.animateScrollToPage(uiState.position + 1)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        3 -> {
                            OnBoardingCell(
                                OnBoarding(
                                    R.string.on_board_title_3,
                                    R.drawable.on_boarding_3,
                                    R.string.on_board_desc_3
                                )
                            )
                        }

                        4 -> {
                            OnBoardingCell(
                                OnBoarding(
                                    R.string.on_board_title_4,
                                    R.drawable.on_boarding_4,
                                    R.string.on_board_desc_4
                                )
                            )
                        }
                    }
                }
            }

        }


        // The dots and button area shrinks to weight 0.5 on the ad page, where it holds only the
        // dots and a 12dp spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(if (uiState.position == 2) 0.5f else 2f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Exactly one dot is selected when position is 0 to 4; any other position leaves
                // all five gray.
                OnBoardingDot(isSelected = uiState.position == 0)
                Spacer(modifier = Modifier.width(8.dp))
                OnBoardingDot(isSelected = uiState.position == 1)
                Spacer(modifier = Modifier.width(8.dp))
                OnBoardingDot(isSelected = uiState.position == 2)
                Spacer(modifier = Modifier.width(8.dp))
                OnBoardingDot(isSelected = uiState.position == 3)
                Spacer(modifier = Modifier.width(8.dp))
                OnBoardingDot(isSelected = uiState.position == 4)
            }

            Spacer(modifier = Modifier.height(if (uiState.position == 2) 12.dp else 24.dp))

            // No Next button on the ad page; the user advances with the ad's close icon or by
            // swiping.
            if (uiState.position != 2) {
                BlueButton(btnText = R.string.next) {
                    // Example: at position 3 this scrolls to page 4. At position 4 there is no
                    // next page, so the caller is told to finish onboarding via OnSkipClick.
                    if (uiState.position < 4) {
                        scope.launch {
                            pagerState.animateScrollToPage(uiState.position + 1)
                        }
                    } else {
                        onEvent(OnBoardingEvent.OnSkipClick)
                    }
                }
            }

        }


        // The medium ad appears only if one is loaded, nothing was purchased, ads are enabled
        // globally and an ad unit key is configured. It sits outside the weighted columns, so its
        // height is taken before the 8 to 2 split.
        if (uiState.nativeAdView != null && !RemoteConstant.IN_APP_PURCHASED && RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_ON_BOARD_LARGE_NATIVE_AD_KEY.isNotEmpty()) {
            // Limited to the first and last pages; pages 1 and 3 show no bottom ad, and the ad
            // page has its own full ad.
            if (uiState.position == 0 || uiState.position == 4) {
                Box(
                    modifier = Modifier
                        .padding(vertical = 6.dp, horizontal = 4.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    AdmobNativeMedium(nativeAd = uiState.nativeAdView)
                }
            }
        }
    }

}

/**
 * Lays out one illustrated page: image, title and centered description. The image's weight of 1
 * gives it whatever height remains after the two spacers and two texts, so long descriptions
 * shrink the picture rather than overflow.
 */
@Composable
private fun OnBoardingCell(
    boarding: OnBoarding
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The title string doubles as the image's accessibility description.
            Image(
                painter = painterResource(boarding.image),
                contentDescription = stringResource(boarding.title),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f).padding(horizontal = 40.dp)
            )

            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(boarding.title),
                color = Color.Black,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold
            )

            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(boarding.des),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp),
                color = Color.DarkGray,
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }

}

/**
 * Shows the full native ad when it is loaded and allowed by the same purchase, switch and key
 * checks as the medium ad, otherwise a centered fallback text. A close icon is drawn above either
 * one, and tapping it calls onClick.
 */
@Composable
private fun FullNativeAd(
    view: FullNativeAdView?,
    onClick : ()->Unit
) {

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // The checks mirror the medium ad's condition but test the full-ad key, so each ad slot
        // can be turned off on its own.
        if (view != null && !RemoteConstant.IN_APP_PURCHASED && RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_ON_BOARD_FULL_NATIVE_AD_KEY.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .padding(vertical = 6.dp, horizontal = 4.dp)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                AdmobNativeFull(nativeAd = view)
            }

        } else {
            Text(
                text = stringResource(R.string.no_ad_to_show_),
                modifier = Modifier.align(Alignment.Center),
                color = Color.Gray,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        // Declared last in the Box, so it draws above the ad and stays tappable. Padding is 5dp
        // outside a 40dp box, then 12dp inside it, so the drawn and clickable area is 16 by 16dp
        // in the top-right corner.
        Image(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = null,
            modifier = Modifier
                .padding(5.dp)
                .size(40.dp)
                .align(Alignment.TopEnd)
                .padding(12.dp)
                .clickable {
                onClick()
                }
        )


    }

}


/**
 * Draws one 35 by 6dp indicator. CircleShape on a non-square box gives rounded pill ends, and the
 * color marks the selected page.
 */
@Composable
private fun OnBoardingDot(isSelected: Boolean) {
    Box(
        modifier = Modifier
            .size(width = 35.dp, height = 6.dp)
            .background(
                color = if (isSelected) appBlue else textGray,
                shape = CircleShape
            ),
    )
}
