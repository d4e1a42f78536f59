/*
 * Renders an AdMob banner in Compose by creating an AdView inside an AndroidView factory. The
 * banner is sized as an anchored adaptive banner for the screen width. It loads a request that can
 * carry a collapsible network extra. Load, failure, impression and click callbacks each log an
 * analytics event prefixed with the from tag, and the load result goes back to the caller. The
 * AdView is destroyed when the AndroidView releases it.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper

/**
 * onAdLoad receives the same AdView that was created, while onFailedToLoad receives only a message
 * string built from the LoadAdError message.
 */
@Composable
fun CollapsibleBannerAd(
    adID:String,
    from:String,
    collapsible:Boolean=true,
    collapsiblePosition:String="top",
    onAdLoad:(AdView)->Unit,
    onFailedToLoad:(String)->Unit
) {

    // The factory runs when the view is first created, not on recomposition, so the request event,
    // the setup and the load happen once per view.
    AndroidView(
        factory = { context ->
            AnalyticsHelper.logEvent("${from}_banner_request")
            // Initialize the ad view
            val adView = AdView(context)

            val extras = Bundle()
            if (collapsible) {
                // The position string is passed unchecked as the value of the collapsible extra.
                // The bundle is attached to the request only when collapsible is true.
                extras.putString("collapsible", collapsiblePosition)
            }
            adView.apply {
                // The size is set before loadAd is called, and getAdSize supplies the width in dp.
                this.setAdSize(context.getAdSize())
                adUnitId = adID
                adListener=object :AdListener(){
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        AnalyticsHelper.logEvent("${from}_banner_loaded")
                        onAdLoad(adView)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        // The analytics payload keeps the numeric error code next to the message,
                        // but the caller gets only the message.
                        AnalyticsHelper.logCustomEvent("${from}_banner_failed", "${error.code},${error.message}")
                        onFailedToLoad("Failed to load: ${error.message}")
                    }
                    override fun onAdImpression() {
                        AnalyticsHelper.logEvent("${from}_banner_impression")
                        super.onAdImpression()
                    }

                    override fun onAdClicked() {
                        AnalyticsHelper.logEvent("${from}_banner_clicked")
                        super.onAdClicked()
                    }
                }
                loadAd(
                    if (collapsible) AdRequest.Builder().addNetworkExtrasBundle(
                        AdMobAdapter::class.java,
                        extras
                    ).build() else AdRequest.Builder().build()
                )
            }
        },
        modifier = Modifier
            .layoutId("bannerAd")
            .height(63.dp)
            .background(Color.LightGray)
            .padding(vertical = 4.dp)
        , onRelease = {adView->
            adView.destroy()
        }
    )

}

/**
 * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
 * density 2.75 gives 392.7, which is truncated to 392 dp. The density comes from the default
 * display's metrics, while the pixel width comes from the resources' metrics. Throws
 * IllegalStateException when the context yields no WindowManager.
 */
fun Context.getAdSize(): AdSize {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        ?: throw IllegalStateException("WindowManager is not available in this context")

    val outMetrics = DisplayMetrics()
    val display = windowManager.defaultDisplay
    display?.getMetrics(outMetrics)

    val density = outMetrics.density

    val adWidthNew = (resources.displayMetrics.widthPixels / density).toInt()

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthNew)
}
