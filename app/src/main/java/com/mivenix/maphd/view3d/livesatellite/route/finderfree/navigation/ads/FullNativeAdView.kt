/*
 * Shows a full-size AdMob native ad inside a FrameLayout. On construction, unless the purchase
 * flag is set, it inflates the ad layout into itself, keeps the NativeAdView found there, and
 * queues a load on the main dispatcher. When an ad arrives, the previous ad is destroyed and the
 * new one is kept. Its assets are bound into freshly inflated child views, then the listener is
 * called and setFullNativeAdShow(true) runs. Loader callbacks log onboarding analytics events, and
 * onDestroy releases the last ad held.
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

/**
 * The ad unit id comes before the context, so every overload generated by JvmOverloads still needs
 * both. attrs and defStyleAttr go straight to FrameLayout.
 */
class FullNativeAdView @JvmOverloads constructor(
    private val nativeAdId: String,
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {

    /**
     * Holds the bound ad so it can be destroyed when a newer ad replaces it or when onDestroy is
     * called.
     */
    private var currentNativeAd: NativeAd? = null
    /**
     * Assigned only in init when not purchased. The loader that leads to bindNativeView is built
     * only on that same path, so binding never reads it uninitialised.
     */
    private lateinit var nativeAdView: NativeAdView
    /**
     * Invoked after each successful bind and before setFullNativeAdShow. It has to be set before
     * an ad arrives for the caller to be told.
     */
    var listener: (() -> Unit)? = null

    private val root: FullNativeAdView = this


    init {
        if(!RemoteConstant.IN_APP_PURCHASED) {
            nativeAdView = inflateViews()
            // Launching on the main dispatcher posts the load, so it starts after construction
            // returns rather than during it.
            CoroutineScope(Dispatchers.Main).launch {
                AnalyticsHelper.logEvent("on_board_full_native_load_request")
                buildAdLoader().loadAd(AdRequest.Builder().build())
            }
        }
    }

    private fun buildAdLoader(): AdLoader {
        return AdLoader.Builder(mContext, nativeAdId)
            .forNativeAd { nativeAdInternal ->
                currentNativeAd?.destroy()
                // The previous ad is destroyed before this reference is replaced, so only one
                // NativeAd is held at a time.
                currentNativeAd = nativeAdInternal
                onNativeAdLoaded(nativeAdInternal)
            }
            .withNativeAdOptions(getAdOptions())
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    AnalyticsHelper.logEvent("on_board_full_native_loaded")
                    // forNativeAd stores and binds the ad; this callback only logs.
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // Code and message are joined with a colon for the analytics payload.
                    AnalyticsHelper.logCustomEvent("on_board_full_native_failed", "${adError.code}:${adError.message}")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AnalyticsHelper.logEvent("on_board_full_native_clicked")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    AnalyticsHelper.logEvent("on_board_full_native_impression")
                }
            })
            .build()
    }

    /**
     * Configure the native ad options to provide video options
     */
    private fun getAdOptions(): NativeAdOptions {
        // Video options are left at their builder defaults.
        val videoOptions = VideoOptions.Builder().build()
        return NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()
    }

    /**
     * A null ad does nothing. For a real ad, binding comes first so the listener and
     * setFullNativeAdShow see a populated view.
     */
    private fun onNativeAdLoaded(nativeAd: NativeAd?) {
        nativeAd?.let {
            bindNativeView(it)
            listener?.invoke()
            setFullNativeAdShow(true)
        }
    }

    private fun inflateViews(): NativeAdView {
        // attachToRoot is true, so the layout becomes a child of this view and nativeView is found
        // within it. The non-null assertion throws if the layout has no such id.
        layoutInflater().inflate(
            R.layout.native_ad_full_new,
            root,
            true
        )

        return root.findViewById(R.id.nativeView)!!
    }

    private fun bindNativeView(nativeAd: NativeAd) {
        // Clears the earlier content, then inflates the same layout again into the ad view, so
        // each ad binds to fresh child views.
        nativeAdView.removeAllViews()
        layoutInflater().inflate(R.layout.native_ad_full_new,nativeAdView,true)
        try {
            // Asset views are looked up from this FrameLayout and registered on the ad view before
            // they are filled.
            nativeAdView.mediaView = findViewById(R.id.mediaView)
            nativeAdView.headlineView = findViewById(R.id.headlineView)
            nativeAdView.callToActionView = findViewById(R.id.callToActionView)
            nativeAdView.iconView = findViewById(R.id.iconView)
            nativeAdView.bodyView = findViewById(R.id.ad_body)
            (nativeAdView.headlineView as TextView?)?.text = nativeAd.headline
            // Every optional asset follows one rule: hide its view when the asset is null,
            // otherwise show the view and fill it.
            if (nativeAd.mediaContent == null) {
                nativeAdView.mediaView?.visibility = View.GONE
            } else {
                nativeAdView.mediaView?.visibility = View.VISIBLE
                nativeAdView.mediaView?.setMediaContent(nativeAd.mediaContent!!)
            }
            if (nativeAd.callToAction == null) {
                nativeAdView.callToActionView?.visibility = View.GONE
            } else {
                nativeAdView.callToActionView?.visibility = View.VISIBLE
                (nativeAdView.callToActionView as Button?)?.text = nativeAd.callToAction
            }
            if (nativeAd.icon == null) {
                nativeAdView.iconView?.visibility = View.GONE
            } else {
                nativeAdView.iconView?.visibility = View.VISIBLE
                (nativeAdView.iconView as ImageView?)?.setImageDrawable(
                    nativeAd.icon!!.drawable
                )
            }
            if (nativeAd.body == null) {
                nativeAdView.bodyView?.visibility = View.GONE
            } else {
                nativeAdView.bodyView?.visibility = View.VISIBLE
                (nativeAdView.bodyView as TextView?)?.text = nativeAd.body
            }
            // The ad is registered last, after all asset views are assigned and filled.
            nativeAdView.setNativeAd(nativeAd)
        }catch (_:Exception){

        }
    }

    /**
     * Releases only the ad held in currentNativeAd and leaves the views and the listener as they
     * are.
     */
    fun onDestroy() {
        currentNativeAd?.destroy()
    }
}
