package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

private val _smallNativeAdShow = mutableStateOf(false)
private val _fullNativeAdShow = mutableStateOf(false)

/**
 * Whether a small native ad is on screen. Home clears it while no small ad is cached in
 * [SmallNativeAdView.currentNativeAd].
 */
val smallNativeAdShow: State<Boolean> = _smallNativeAdShow

/** Whether the full native ad has been bound; set by [FullNativeAdView] once its ad is bound. */
val fullNativeAdShow: State<Boolean> = _fullNativeAdShow

fun setSmallNativeAdShow(show: Boolean) {
    _smallNativeAdShow.value = show
}

fun setFullNativeAdShow(show: Boolean) {
    _fullNativeAdShow.value = show
}

/**
 * Hosts an ad view made by a ViewModel. The view outlives the composition, so it is taken out of
 * the parent it had in an earlier composition before Compose attaches it again.
 */
@Composable
private fun NativeAdHost(view: View, modifier: Modifier = Modifier) {
    AndroidView(
        factory = {
            (view.parent as? ViewGroup)?.removeView(view)
            view
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    )
}

/** The small native ad of a screen (layout native_ad_small_new). */
@Composable
fun AdmobNativeSmall(nativeAdView: SmallNativeAdView) {
    NativeAdHost(nativeAdView)
}

/** The medium native ad of onboarding (layout native_ad_medium_new); nothing while null. */
@Composable
fun AdmobNativeMedium(nativeAd: MediumNativeAdView?) {
    nativeAd?.let { NativeAdHost(it) }
}

/** The large native ad of the language screen (layout native_ad_large_new); nothing while null. */
@Composable
fun AdmobNativeLarge(nativeAdView: LargeNativeAdView?) {
    nativeAdView?.let { NativeAdHost(it) }
}

/** The full-page native ad of onboarding (layout native_ad_full_new). */
@Composable
fun AdmobNativeFull(nativeAd: FullNativeAdView) {
    NativeAdHost(nativeAd)
}

/** The native ad of the home list (layout native_ad_home_new); nothing while null. */
@Composable
fun AdmobNativeHome(nativeAd: HomeNativeAdView?) {
    nativeAd?.let { NativeAdHost(it) }
}

/** Stands where a native ad is still loading: a light box of [height] with a progress ring. */
@Composable
fun NativeAdLoadingContainer(height: Dp) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(Color(0xFFF1F1F1), RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.Gray,
            strokeWidth = 2.dp
        )
    }
}
