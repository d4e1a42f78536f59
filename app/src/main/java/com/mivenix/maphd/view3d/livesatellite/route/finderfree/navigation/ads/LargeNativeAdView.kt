package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LargeNativeAdView @JvmOverloads constructor(
    private val nativeAdId: String,
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {
    private var currentNativeAd: NativeAd? = null
    private val root: LargeNativeAdView = this
    private lateinit var nativeAdView: NativeAdView

    var listener: (() -> Unit)? = null

    init {
        // When purchased, nothing is inflated or requested, so nativeAdView stays uninitialised
        // and no ad is ever bound.
        if (!RemoteConstant.IN_APP_PURCHASED) {
            nativeAdView = inflateViews()
            // Logs the request event, then starts one ad load per view instance; results arrive
            // through the listener below.
            CoroutineScope(Dispatchers.Main).launch {
                AnalyticsHelper.logEvent("language_native_request")
                buildAdLoader().loadAd(AdRequest.Builder().build())
            }
        }
    }

    private fun buildAdLoader(): AdLoader {
        return AdLoader.Builder(mContext, nativeAdId)
            .forNativeAd { nativeAd: NativeAd ->
                currentNativeAd?.destroy()
                currentNativeAd = nativeAd
                onNativeAdLoaded(nativeAd)
            }
            .withNativeAdOptions(getAdOptions())
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    AnalyticsHelper.logEvent("language_native_loaded")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // The failure is logged as "code:message", e.g. "3:No fill".
                    AnalyticsHelper.logCustomEvent(
                        "language_native_failed",
                        "${adError.code}:${adError.message}"
                    )
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AnalyticsHelper.logEvent("language_native_clicked")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    AnalyticsHelper.logEvent("language_native_impression")
                }
            })
            .build()
    }

    private fun getAdOptions(): NativeAdOptions {
        return NativeAdOptions.Builder()
            .setVideoOptions(VideoOptions.Builder().build())
            .build()
    }

    /**
     * listener fires only after a non-null ad has been bound.
     */
    private fun onNativeAdLoaded(nativeAd: NativeAd?) {
        if (nativeAd != null) {
            bindNativeView(nativeAd)
            listener?.let {
                it.invoke()
            }
        }
    }

    private fun inflateViews(): NativeAdView {
        // attachToRoot is true, so the layout becomes a child of this view and nativeView is
        // looked up inside it.
        root.layoutInflater().inflate(R.layout.native_ad_large_new, root, true)
        return findViewById(R.id.nativeView)!!
    }

    private fun bindNativeView(nativeAd: NativeAd) {
        // Replace the ad view's content with a fresh copy of the layout.
        nativeAdView.removeAllViews()
        root.layoutInflater().inflate(R.layout.native_ad_large_new, nativeAdView, true)

        try {
            //Set Views
            nativeAdView.mediaView = findViewById(R.id.mediaView)
            nativeAdView.headlineView = findViewById(R.id.headlineView)
            nativeAdView.callToActionView = findViewById(R.id.callToActionView)
            nativeAdView.iconView = findViewById(R.id.iconView)
            nativeAdView.bodyView = findViewById(R.id.ad_body)
            // Populate the ad view with the ad assets.
            (nativeAdView.headlineView as TextView?)?.text = nativeAd.headline
            // Each optional asset is hidden when the ad lacks it, so no empty slot is shown.
            if (nativeAd.mediaContent == null) {
                nativeAdView.mediaView?.visibility = GONE
            } else {
                nativeAdView.mediaView?.visibility = VISIBLE
                nativeAdView.mediaView?.setMediaContent(nativeAd.mediaContent!!)
            }
            if (nativeAd.callToAction == null) {
                nativeAdView.callToActionView?.visibility = GONE
            } else {
                nativeAdView.callToActionView?.visibility = VISIBLE
                (nativeAdView.callToActionView as Button?)?.text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                nativeAdView.iconView?.visibility = GONE
            } else {
                nativeAdView.iconView?.visibility = VISIBLE
                (nativeAdView.iconView as ImageView?)?.setImageDrawable(
                    nativeAd.icon!!.drawable
                )
            }
            if (nativeAd.body == null) {
                nativeAdView.bodyView?.visibility = GONE
            } else {
                nativeAdView.bodyView?.visibility = VISIBLE
                (nativeAdView.bodyView as TextView?)?.text = nativeAd.body
            }
            // Called last, after every asset view is assigned and filled.
            nativeAdView.setNativeAd(nativeAd)
        } catch (e: Exception) {
        }

    }

    /**
     * Releases the held ad; the owner must call this when the view is discarded.
     */
    fun onDestroy() {
        currentNativeAd?.destroy()
    }

}
