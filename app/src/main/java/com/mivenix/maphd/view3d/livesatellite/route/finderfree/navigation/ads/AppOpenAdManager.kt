/*
 * Loads and shows an AdMob app-open ad, keeping one loaded ad for up to four hours in a companion
 * field that every instance shares. loadAd shows a cached ad that is still fresh; otherwise it
 * requests a new one, unless no ad unit id is set or the purchase flag is on, and hands a loaded
 * ad to showAdIfAvailable. The caller's closed callback gets false only when showing fails with a
 * "not in foreground" message, and true on the other finishing paths.
 * Constant.ALREADY_AD_ON_DISPLAY stops a second ad from opening over one already showing.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import java.util.Date

class AppOpenAdManager() {
    companion object {
        /**
         * Lives in the companion, so an ad loaded through one instance is seen by every other; it
         * is cleared on dismissal, so each ad is shown once.
         */
        private var mAppOpenAd: AppOpenAd? = null
    }

    private var isLoadingAd = false
    private var loadTime: Long = 0

    fun loadAd(
        activity: Activity,
        loaded: () -> Unit = {},
        closed: (Boolean) -> Unit
    ) {
        // An ad loaded less than four hours ago is reused without a new request.
        if (isAdAvailable()) {
            showAdIfAvailable(activity, closed)
            return
        }
        if (RemoteConstant.ADMOB_APP_OPEN_ID.isEmpty() || RemoteConstant.IN_APP_PURCHASED) {
            closed(true)
            return
        }
        isLoadingAd = true
        AnalyticsHelper.logEvent("app_open_load_request")
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            activity,
            RemoteConstant.ADMOB_APP_OPEN_ID,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    AnalyticsHelper.logEvent("app_open_loaded")
                    loaded()
                    mAppOpenAd = ad
                    isLoadingAd = false
                    // This timestamp drives the four-hour check in wasLoadTimeLessThanNHoursAgo.
                    loadTime = Date().time
                    showAdIfAvailable(activity, closed)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    AnalyticsHelper.logCustomEvent(
                        "app_open_load_failed",
                        loadAdError.code.toString() + ":" + loadAdError.message
                    )
                    isLoadingAd = false
                    closed(true)
                }
            }
        )
    }

    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // Example: an ad loaded 3.5 hours ago gives 12,600,000 ms, below 14,400,000, so it is
        // still usable; at four hours or more it is not.
        return dateDifference < 4 * numMilliSecondsPerHour
    }

    private fun isAdAvailable(): Boolean {
        return mAppOpenAd != null && wasLoadTimeLessThanNHoursAgo()
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    internal fun showAdIfAvailable(activity: Activity, closed: (Boolean) -> Unit) {
        // If another ad is on screen, the caller is told to carry on without this one.
        if (Constant.ALREADY_AD_ON_DISPLAY) {
            closed(true)
            return
        }
        mAppOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                AnalyticsHelper.logEvent("app_open_dismissed")
                mAppOpenAd = null
                closed(true)
                Constant.ALREADY_AD_ON_DISPLAY = false
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AnalyticsHelper.logCustomEvent(
                    "app_open_show_failed",
                    adError.code.toString() + ":" + adError.message
                )
                // The caller gets false here, so it can tell this case apart from other failures;
                // APP_OPEN_ALLOW_TO_SHOW is also set to true.
                if (adError.message.contains("not in foreground")) {
                    RemoteConstant.APP_OPEN_ALLOW_TO_SHOW = true
                    closed(false)
                } else {
                    closed(true)
                }
            }

            override fun onAdShowedFullScreenContent() {
                AnalyticsHelper.logEvent("app_open_showed")
                // Set when the ad appears and reset on dismissal, after closed has run.
                Constant.ALREADY_AD_ON_DISPLAY = true
            }

            override fun onAdClicked() {
                super.onAdClicked()
                AnalyticsHelper.logEvent("app_open_clicked")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                AnalyticsHelper.logEvent("app_open_impression")
            }
        }
        Log.d("showAdIfAvailable_", AppOpenActivity.isInResume.toString())
        // The ad is shown only while AppOpenActivity.isInResume is true; if no ad is held,
        // closed(true) is called instead.
        if (AppOpenActivity.isInResume) {
            mAppOpenAd?.show(activity) ?: let {
                closed(true)
            }
        }
    }
}
