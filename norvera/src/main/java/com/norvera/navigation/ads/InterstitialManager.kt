/*
 * Keeps a single process-wide interstitial ad. loadInterstitial requests an ad only when none is
 * held or loading. showInterstitial either reveals a caller-supplied overlay and shows the ad
 * later, or reports back at once. Results reach the registered AdCallback: onAdClosed(true) after
 * dismissal or a failed show, and onAdClosed(false) when no ad was ready or show threw.
 * setCallbackListener must be called before showing, and each show needs a new load because the
 * held ad is cleared once it appears.
 */
package com.norvera.navigation.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The constructor is private; instances come only from getInstance.
 */
class InterstitialManager private constructor(private val context: Context) {

    private var mInterstitialAd: InterstitialAd? = null
    private var mLoadingAdLay: LinearLayout? = null
    private var adCallback: AdCallback? = null
    /**
     * Blocks a second request while one is pending; both load callbacks clear it.
     */
    private var isLoading = false

    fun setCallbackListener(callback: AdCallback) {
        adCallback = callback
    }

    interface AdCallback {
        fun onAdClosed(shown: Boolean)
    }

    companion object {
        private var _instance: InterstitialManager? = null

        @JvmStatic
        fun getInstance(context: Context): InterstitialManager {
            // Only the application context is kept, and later calls with other contexts return the
            // first instance.
            if (_instance == null) {
                _instance = InterstitialManager(context.applicationContext)
            }
            return _instance!!
        }
    }

    private fun initInterstitial(context: Context) {
        val adUnitId = RemoteConstant.ADMOB_HOME_INTERSTITIAL_ID
        // With an empty ad unit id nothing is requested and isLoading stays false, so each later
        // loadInterstitial call checks again.
        if (adUnitId.isEmpty()) {
            mInterstitialAd = null
            return
        }
        isLoading = true
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    isLoading = false
                    mInterstitialAd = interstitialAd
                    // The full-screen callback is attached at load time, so it is in place before
                    // any show.
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                adCallback!!.onAdClosed(true)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                adCallback!!.onAdClosed(true)
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Clearing the ad once shown lets loadInterstitial fetch a fresh
                                // one.
                                mInterstitialAd = null
                                Handler(Looper.myLooper()!!).post {
                                    mLoadingAdLay!!.visibility = View.GONE
                                }
                            }
                        }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                    isLoading = false
                }
            }
        )
    }

    fun loadInterstitial(isOn: Boolean) {
        // The request is made only when no ad is held, none is in flight and isOn is true.
        if (mInterstitialAd == null && !isLoading && isOn) {
            initInterstitial(context)
        }
    }

    fun showInterstitial(activity: Activity?, loadingAdLay: LinearLayout) {
        // Stored so onAdShowedFullScreenContent can hide this overlay.
        mLoadingAdLay = loadingAdLay
        if (mInterstitialAd != null) {
            loadingAdLay.visibility = View.VISIBLE
            showLoadingAdLay(activity)
        } else {
            adCallback!!.onAdClosed(false)
        }
    }

    // Shows the ad one second after the loading overlay has been made visible.
    private fun showLoadingAdLay(activity: Activity?) {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // Checked again because the ad may have been cleared during the delay.
                    if (activity != null && mInterstitialAd != null) {
                        mInterstitialAd?.show(activity)
                    }
                } catch (e: Exception) {
                    adCallback!!.onAdClosed(false)
                }
            }, 1000)
        } catch (e: Exception) {
            e.message
        }
    }
}
