/*
 * A FrameLayout that, unless RemoteConstant.IN_APP_PURCHASED is set, inflates a home native ad
 * layout, requests a Google Mobile Ads native ad and binds the returned assets into its inner
 * NativeAdView. Request, load, failure, click and impression events are logged under names
 * prefixed by whichAd. The latest loaded ad is held in currentNativeAd, so a newer load or
 * onDestroy can release it. The listener is invoked after each successful bind. Owners should call
 * onDestroy when the view is discarded.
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

class HomeNativeAdView
@JvmOverloads constructor(
    private val nativeAdId: String,
    private val mContext: Context,
    private val whichAd: String,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(mContext, attrs, defStyleAttr) {

    // Read at callback time, so any value assigned before the ad arrives is invoked once the ad
    // has been bound.
    var listener: (() -> Unit)? = null
    private val root: HomeNativeAdView = this
    private var currentNativeAd: NativeAd? = null
    // Assigned only on the non-purchased path; binding is reached only through a load started on
    // that same path, so it is initialized before any use.
    private lateinit var nativeAdView: NativeAdView

    init {

        // When purchased, nothing is inflated and no request is sent, so the view stays empty.
        if (!RemoteConstant.IN_APP_PURCHASED) {

            nativeAdView = inflateViews()

            // Launching on the main dispatcher queues the request, so it starts after the
            // constructor returns and its callbacks are built on the UI thread.
            CoroutineScope(Dispatchers.Main).launch {

                AnalyticsHelper.logEvent(whichAd + "_native_request")

                val adRequest = AdRequest.Builder().build()

                val adLoader = buildAdLoader()
                adLoader.loadAd(adRequest)

            }

        }

    }

    fun onDestroy() {
        currentNativeAd?.destroy()
    }

    private fun buildAdLoader(): AdLoader {

        return AdLoader.Builder(
            mContext,
            nativeAdId
        )
            .forNativeAd {
                // Destroying the previous ad before replacing it keeps at most one loaded ad held
                // by this view.
                currentNativeAd?.destroy()
                currentNativeAd = it
                onNativeAdLoaded(it)
            }
            .withNativeAdOptions(getAdOptions())
            .withAdListener(
                (object : AdListener() {

                    override fun onAdLoaded() {
                        super.onAdLoaded()

                        AnalyticsHelper.logEvent(whichAd + "_native_loaded")

                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)

                        // The failure event carries the SDK error as "code:message" in one string.
                        AnalyticsHelper.logCustomEvent(
                            whichAd + "_native_failed",
                            adError.code.toString() + ":" + adError.message
                        )

                    }

                    override fun onAdClicked() {
                        super.onAdClicked()

                        AnalyticsHelper.logEvent(whichAd + "_native_clicked")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()

                        AnalyticsHelper.logEvent(whichAd + "_native_impression")
                    }

                })
            )
            .build()
    }

    private fun getAdOptions(): NativeAdOptions {
        // Default video options, with no custom start or mute settings.
        return NativeAdOptions.Builder()
            .setVideoOptions(
                VideoOptions.Builder()
                    .build()
            )
            .build()
    }

    private fun onNativeAdLoaded(nativeAd: NativeAd?) {
        // Only a non-null ad is bound and reported to the listener.
        if (nativeAd != null) {

            bindNativeView(nativeAd)

            listener?.invoke()
        }
    }

    private fun inflateViews(): NativeAdView {

        // Attaching to root returns root rather than the inflated child, so the NativeAdView is
        // found by id afterwards.
        layoutInflater()
            .inflate(
                R.layout.native_ad_home_new,
                root,
                true
            )

        // Throws if the layout has no nativeView id.
        return findViewById(R.id.nativeView)!!

    }

    private fun bindNativeView(nativeAd: NativeAd) {
        val nativeAdView = nativeAdView
        // The container is cleared and refilled with the same layout, so repeated loads do not
        // stack copies of the asset views.
        nativeAdView.removeAllViews()

        layoutInflater()
            .inflate(
                R.layout.native_ad_home_new,
                nativeAdView,
                true
            )

        // Lookups use this view's findViewById, which returns the first match by id anywhere in
        // its tree. Any exception in this block skips the remaining steps, including setNativeAd.
        try {
            //Step 1. Assign views in NativeAdView
            nativeAdView.mediaView = findViewById(R.id.mediaView)

            nativeAdView.headlineView = findViewById(R.id.headlineView)
            nativeAdView.callToActionView = findViewById(R.id.callToActionView)
            nativeAdView.iconView = findViewById(R.id.iconView)
            nativeAdView.bodyView = findViewById(R.id.ad_body)

            //Step 2: Populate view with Data and Ad assets retrieved from nativeAd
            (nativeAdView.headlineView as TextView?)?.text = nativeAd.headline

            // These assets aren't guaranteed to be in every NativeAd, so it's important to
            // check before trying to display them.
            // Medias
            if (nativeAd.mediaContent == null) {
                // Each optional asset is hidden when the ad lacks it and shown again otherwise,
                // because a reused view may still hold state from an earlier ad.
                nativeAdView.mediaView?.visibility = View.GONE
            } else {
                nativeAdView.mediaView?.visibility = View.VISIBLE
                nativeAdView.mediaView?.setMediaContent(nativeAd.mediaContent!!)
            }

            // CallToAction
            if (nativeAd.callToAction == null) {
                nativeAdView.callToActionView?.visibility = View.GONE
            } else {
                nativeAdView.callToActionView?.visibility = View.VISIBLE
                (nativeAdView.callToActionView as Button?)?.text = nativeAd.callToAction
            }

            //Icon
            if (nativeAd.icon == null) {
                nativeAdView.iconView?.visibility = View.GONE
            } else {
                nativeAdView.iconView?.visibility = View.VISIBLE
                (nativeAdView.iconView as ImageView?)?.setImageDrawable(
                    nativeAd.icon!!.drawable
                )
            }

            // The body asset uses the same show-or-hide rule as the media, call-to-action and icon
            // assets.
            if (nativeAd.body == null) {
                nativeAdView.bodyView?.visibility = View.GONE
            } else {
                nativeAdView.bodyView?.visibility = View.VISIBLE
                (nativeAdView.bodyView as TextView?)?.text = nativeAd.body
            }

            //Step 3: Finally, register the nativeAdView object
            nativeAdView.setNativeAd(nativeAd)
        } catch (e: Exception) {

        }
    }
}
