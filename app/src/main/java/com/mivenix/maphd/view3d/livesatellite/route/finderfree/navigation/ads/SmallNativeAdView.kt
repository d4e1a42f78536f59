/*
 * Shows one small native ad in this frame, and does nothing when RemoteConstant.IN_APP_PURCHASED
 * is true. Construction inflates the layout, then either binds the ad held in the companion or
 * requests a new one, logging each load stage to AnalyticsHelper under the whichAd prefix. Two
 * companion values are shared by all instances: the pending ad and the list of displayed ads.
 * Together they decide when an ad may be destroyed, and onDestroy is where an instance gives its
 * ad up.
 */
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

class SmallNativeAdView @JvmOverloads constructor(
    private val nativeAdId: String,
    private val mContext: Context,
    private val whichAd: String,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(mContext, attrs, defStyleAttr) {

    /**
     * Invoked with no arguments after every successful bind, including binds of a cached ad.
     */
    var listener: (() -> Unit)? = null
    private val root: SmallNativeAdView = this
    /**
     * Assigned only when ads are enabled; every path that binds an ad runs inside that same
     * branch.
     */
    private lateinit var nativeAdView: NativeAdView
    /**
     * The ad this instance bound, remembered so onDestroy can release it.
     */
    private var shownAd: NativeAd? = null

    init {
        if (!RemoteConstant.IN_APP_PURCHASED) {
            nativeAdView = inflateViews()
            // An ad that is already waiting is shown instead of loading another. The bind is
            // posted so a listener set after construction is notified.
            if (currentNativeAd != null) currentNativeAd.let { cachedAd -> post { onNativeAdLoaded(cachedAd) } }
            else
                CoroutineScope(Dispatchers.Main).launch {
                    AnalyticsHelper.logEvent(whichAd + "_native_load_request")
                    AdLoader.Builder(
                        mContext,
                        nativeAdId
                    )
                        .forNativeAd {newAd->
                            if (currentNativeAd != null) {
                                // The previously held ad is destroyed before it is replaced unless
                                // a view still shows it, so the cache keeps only one ad.
                                if (currentNativeAd !in shownAds) currentNativeAd?.destroy()
                                currentNativeAd = null
                            }
                            // The fresh ad becomes the cached one and is bound here at once, so it
                            // is both pending and shown.
                            currentNativeAd = newAd
                            onNativeAdLoaded(newAd)
                        }
                        .withNativeAdOptions(getAdOptions()).withAdListener(object : AdListener() {
                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                AnalyticsHelper.logEvent(whichAd + "_native_loaded")
                            }

                            override fun onAdFailedToLoad(error: LoadAdError) {
                                super.onAdFailedToLoad(error)
                                AnalyticsHelper.logCustomEvent(whichAd + "_native_failed",error.code.toString() + ":" + error.message)
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                                AnalyticsHelper.logEvent(whichAd + "_native_clicked")

                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                AnalyticsHelper.logEvent(whichAd + "_native_impression")
                                // After an impression the ad leaves the cache without being
                                // destroyed, because the view showing it still lists it; the next
                                // instance then loads a new ad.
                                currentNativeAd=null
                            }
                        }).build().loadAd(AdRequest.Builder().build())

                }
        }
    }

    private fun getAdOptions(): NativeAdOptions {

        return NativeAdOptions.Builder()
            .setVideoOptions(VideoOptions.Builder().build()).build()
    }

    /**
     * A null ad is ignored. The ad enters shownAds before the listener runs, so onDestroy can
     * balance the entry.
     */
    private fun onNativeAdLoaded(newAd: NativeAd?) {
        if (newAd != null) {
            bindNativeView(newAd)
            shownAd = newAd
            shownAds.add(newAd)
            listener?.invoke()
        }
    }

    /**
     * Attaches the layout to this frame and returns its NativeAdView; the non-null assertion
     * throws if the layout lacks that id.
     */
    private fun inflateViews(): NativeAdView {
        root.layoutInflater().inflate(R.layout.native_ad_small_new, root, true)
        return findViewById(R.id.nativeView)!!
    }

    private fun bindNativeView(newNativeAd: NativeAd) {
        // The layout is inflated again inside the emptied NativeAdView, and the asset views are
        // then found by searching from this frame.
        nativeAdView.removeAllViews()
        layoutInflater().inflate(R.layout.native_ad_small_new, nativeAdView, true)
        // Any exception here is swallowed, so onNativeAdLoaded still records the ad and calls the
        // listener even if binding stopped midway.
        try {
            nativeAdView.headlineView = (findViewById(R.id.headlineView))
            nativeAdView.callToActionView = (findViewById(R.id.callToActionView))
            nativeAdView.iconView = findViewById(R.id.iconView)
            nativeAdView.bodyView = (findViewById(R.id.ad_body))
            (nativeAdView.headlineView as TextView?)?.text = newNativeAd.headline
            if (newNativeAd.callToAction == null) { //hiding the button when there is no call to action
                nativeAdView.callToActionView?.visibility = GONE
            } else {
                nativeAdView.callToActionView?.visibility = VISIBLE
                (nativeAdView.callToActionView as Button?)?.text =
                    newNativeAd.callToAction
            }
            if (newNativeAd.icon == null) {
                nativeAdView.iconView?.visibility = GONE
            } else {
                nativeAdView.iconView?.visibility = VISIBLE
                (nativeAdView.iconView as ImageView?)?.setImageDrawable(
                    newNativeAd.icon!!.drawable
                )
            }
            if (newNativeAd.body == null) {
                nativeAdView.bodyView?.visibility = GONE
            } else {
                nativeAdView.bodyView?.visibility = VISIBLE
                (nativeAdView.bodyView as TextView?)?.text = newNativeAd.body
            }
            nativeAdView.setNativeAd(newNativeAd)
        } catch (e: Exception) {

        }


    }

    /**
     * remove drops only one entry, so an ad is destroyed only when no view lists it and it is not
     * cached. Example: views X and Y show A and the cache is empty; X's call leaves [A], and Y's
     * leaves [] and destroys A.
     */
    fun onDestroy() {
        shownAd?.let { ad ->
            shownAds.remove(ad)
            if (ad !== currentNativeAd && ad !in shownAds) ad.destroy()
        }
        shownAd = null
    }

    companion object {
        /**
         * Shared across instances: set on each load, cleared on impression, and handed to any new
         * instance created while it is set.
         */
        var currentNativeAd: NativeAd? = null

        /**
         * Holds an ad once per instance showing it, acting as a reference count.
         */
        private val shownAds = mutableListOf<NativeAd>()
    }
}
