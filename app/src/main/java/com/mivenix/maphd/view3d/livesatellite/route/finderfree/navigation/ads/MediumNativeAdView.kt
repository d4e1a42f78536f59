/*
 * Shows a medium native ad inside a FrameLayout. Unless RemoteConstant.IN_APP_PURCHASED is set,
 * construction inflates the ad layout and starts a load on the main dispatcher. The AdLoader hands
 * a loaded ad to onNativeAdLoaded, which destroys any earlier ad, binds the new one's headline,
 * media, call to action and body into the NativeAdView, and then fires listener. The loader's
 * AdListener logs each stage as an analytics event prefixed with whichAd. Hosts should call
 * onDestroy when the view goes away so the held ad is released.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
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

class MediumNativeAdView @JvmOverloads constructor(
    private val nativeAdId: String,
    private val mContext: Context,
    private val whichAd: String,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {

    /**
     * Set only in init when ads are enabled. Only bindNativeView reads it, and that runs only
     * after a load started in init, so it is never read before being set.
     */
    private lateinit var nativeAdView: NativeAdView
    private val root: MediumNativeAdView = this

    /**
     * Invoked after each ad is bound, so a host can react once content exists. It is not invoked
     * when loading fails.
     */
    var listener: (() -> Unit)? = null

    /**
     * The ad now on screen, kept so it can be destroyed when it is replaced or in onDestroy.
     */
    private var currentNativeAd: NativeAd? = null

    init {
        if (!RemoteConstant.IN_APP_PURCHASED) {
            nativeAdView = inflateViews()
            // With whichAd "home", the first event logged here is "home_native_load_request".
            CoroutineScope(Dispatchers.Main).launch {
                AnalyticsHelper.logEvent(whichAd + "_native_load_request")
                val adRequest = AdRequest.Builder().build()
                val adLoader = buildAdLoader()
                adLoader.loadAd(adRequest)
            }
        }
    }

    private fun buildAdLoader(): AdLoader {
        return AdLoader.Builder(mContext, nativeAdId)
            .forNativeAd(
                this::onNativeAdLoaded
            )
            .withNativeAdOptions(getAdOptions())
            .withAdListener(object : AdListener() {

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    AnalyticsHelper.logEvent("${whichAd}_native_loaded")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // The failure detail is the code and message joined by a colon, so code 3 with
                    // message m gives "3:m".
                    AnalyticsHelper.logCustomEvent(
                        "${whichAd}_native_failed",
                        "${adError.code}:${adError.message}"
                    )
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AnalyticsHelper.logEvent("${whichAd}_native_clicked")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    AnalyticsHelper.logEvent("${whichAd}_native_impression")
                }
            }).build()
    }

    private fun getAdOptions(): NativeAdOptions {
        return NativeAdOptions.Builder()
            .setVideoOptions(
                VideoOptions.Builder().build()
            ).build()
    }

    /**
     * A null ad is ignored, leaving the current ad and the listener untouched.
     */
    private fun onNativeAdLoaded(nativeAd: NativeAd?) {
        if (nativeAd != null) {
            // The previous ad is destroyed before its reference is overwritten, so a second load
            // does not leave it alive.
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd
            bindNativeView(nativeAd)
            listener?.invoke()
        }
    }

    /**
     * After this, a repeat call does nothing more, since the reference is already cleared.
     */
    fun onDestroy() {
        currentNativeAd?.destroy()
        currentNativeAd = null
    }

    private fun inflateViews(): NativeAdView {
        layoutInflater().inflate(R.layout.native_ad_medium_new, root, true)
        return findViewById(R.id.nativeView)!!
    }

    private fun bindNativeView(nativeAd: NativeAd) {
        with(nativeAdView) {
            // Re-inflate the ad layout inside the native ad container before binding assets
            removeAllViews()
            this@MediumNativeAdView.layoutInflater().inflate(R.layout.native_ad_medium_new, this, true)
            // Each asset view is looked up in the fresh copy and assigned to the NativeAdView so
            // the SDK knows which view shows which asset.
            mediaView = findViewById(R.id.mediaView)
            headlineView = findViewById(R.id.headlineView)
            callToActionView = findViewById(R.id.callToActionView)
            bodyView = findViewById(R.id.ad_body)
            (headlineView as TextView?)?.text = nativeAd.headline
            // For media, call to action and body, a missing asset hides its view and a present one
            // makes it visible and fills it.
            if (nativeAd.mediaContent == null) {
                mediaView?.visibility = View.GONE
            } else {
                mediaView?.visibility = View.VISIBLE
                mediaView?.setMediaContent(nativeAd.mediaContent!!)
                mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            }
            if (nativeAd.callToAction == null) {
                callToActionView?.visibility = View.GONE
            } else {
                callToActionView?.visibility = View.VISIBLE
                (callToActionView as Button?)?.text = nativeAd.callToAction
            }

            if (nativeAd.body == null) {
                bodyView?.visibility = View.GONE
            } else {
                bodyView?.visibility = View.VISIBLE
                (bodyView as TextView?)?.text = nativeAd.body
            }

            // This is called last, after every asset view has been assigned and filled.
            setNativeAd(nativeAd)
        }
    }
}
