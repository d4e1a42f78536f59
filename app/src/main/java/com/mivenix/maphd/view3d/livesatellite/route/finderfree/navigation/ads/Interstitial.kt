/*
 * Loads and shows one full-screen ad, kept in a companion-object slot that every instance shares.
 * loadInterstitial fills that slot and guards against overlapping loads. loadOnDemandInterstitial
 * loads without those checks, and both report the result through a Boolean callback on the main
 * thread. showInterstitial attaches lifecycle callbacks to whatever ad is in the slot, then shows
 * it. The slot is cleared once the ad appears or fails to show, so a new load must follow each
 * show. Analytics event names are built by adding suffixes to whichAd.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "ADMOB_TAG"

class Interstitial {

    suspend fun loadInterstitial(
        context: Context,
        adUnit: String,
        whichAd: String,
        action: (Boolean) -> Unit
    ) {
        withContext(Dispatchers.Main) {
            // Each of these cases reports success without making a request: a load is already
            // running, the ad unit is empty, an ad is already cached, or
            // RemoteConstant.IN_APP_PURCHASED is set. Callers therefore continue as if an ad were
            // ready even when the slot is empty.
            if (isAlreadyLoading || adUnit.isEmpty() ||
                mInterstitialAd != null ||
                RemoteConstant.IN_APP_PURCHASED
            ) {
                action.invoke(true)
                return@withContext
            }

            // Set before the request so that a second call during the load returns early; both
            // load callbacks reset it.
            isAlreadyLoading = true
            AnalyticsHelper.logEvent(whichAd.plus("_inter_load_request"))
            InterstitialAd.load(context.applicationContext, adUnit, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mInterstitialAd = null
                        action.invoke(false)
                        AnalyticsHelper.logCustomEvent(
                            whichAd.plus("_inter_load_failed"),
                            "${adError.code}:${adError.message}"
                        )
                        isAlreadyLoading = false
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        AnalyticsHelper.logEvent(whichAd.plus("_inter_loaded"))
                        mInterstitialAd = interstitialAd
                        action.invoke(true)
                        isAlreadyLoading = false
                    }
                })
        }
    }

    suspend fun loadOnDemandInterstitial(
        context: Context,
        adUnit: String,
        whichAd: String,
        action: (Boolean) -> Unit
    ) {
        withContext(Dispatchers.Main) {
            // Unlike loadInterstitial, nothing blocks this request: it neither checks nor sets
            // isAlreadyLoading, and on success it overwrites any cached ad.
            AnalyticsHelper.logEvent(whichAd.plus("_inter_load_request"))
            InterstitialAd.load(context.applicationContext, adUnit, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        action.invoke(false)
                        AnalyticsHelper.logCustomEvent(
                            whichAd.plus("_inter_load_failed"),
                            "${adError.code}:${adError.message}"
                        )
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        AnalyticsHelper.logEvent(whichAd.plus("_inter_loaded"))
                        mInterstitialAd = interstitialAd
                        action.invoke(true)
                    }
                })
        }
    }

    fun showInterstitial(
        activity: Activity,
        whichAd: String,
        onSoloDismiss: () -> Unit,
        onShowedScenario: () -> Unit,
        onDismissScenario: (() -> Unit)? = null,
    ) {

        try {
            // When the slot is empty, this assignment is skipped and the else branch below runs
            // the callbacks directly.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdClicked() {
                    AnalyticsHelper.logEvent(whichAd.plus("_inter_clicked"))
                }

                // On a normal dismiss, onDismissScenario runs before onSoloDismiss.
                override fun onAdDismissedFullScreenContent() {
                    AnalyticsHelper.logEvent(whichAd.plus("_inter_dismissed"))
                    Constant.ALREADY_AD_ON_DISPLAY = false
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    onDismissScenario?.invoke()
                    onSoloDismiss()
                }

                // When showing fails, onShowedScenario and then onDismissScenario run, but
                // onSoloDismiss does not.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mInterstitialAd = null
                    Constant.ALREADY_AD_ON_DISPLAY = false
                    AnalyticsHelper.logCustomEvent(
                        whichAd.plus("_inter_show_failed"),
                        "${adError.code}:${adError.message}"
                    )
                    onShowedScenario()
                    onDismissScenario?.invoke()
                }

                override fun onAdImpression() {
                    AnalyticsHelper.logEvent(whichAd.plus("_inter_impression"))

                }

                override fun onAdShowedFullScreenContent() {
                    // Clearing the slot here means each loaded ad can be shown at most once; the
                    // next showInterstitial finds null unless a new load has finished.
                    mInterstitialAd = null
                    onShowedScenario()
                    AnalyticsHelper.logEvent(whichAd.plus("_inter_showed"))
                    CoroutineScope(Dispatchers.IO).launch {
                        Constant.ALREADY_AD_ON_DISPLAY = true
                    }
                }
            }

            // If the activity is already destroyed, nothing is shown and none of the callbacks
            // run.
            if (!activity.isDestroyed) {
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(activity)
                } else {
                    // With no ad, all three callbacks run at once, in the order onSoloDismiss,
                    // onShowedScenario, onDismissScenario.
                    Log.d(TAG, "mInterstitialAd is null")
                    onSoloDismiss()
                    onShowedScenario()
                    onDismissScenario?.invoke()
                }
            }
        } catch (_: Exception) {
        }
    }


    companion object {
        /**
         * Written by both load methods and cleared when an ad is shown, fails to show, or fails in
         * loadInterstitial.
         */
        var mInterstitialAd: InterstitialAd? = null
        private var isAlreadyLoading: Boolean = false
        var homeInterAdShow = true
    }
}
