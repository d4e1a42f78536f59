package com.norvera.navigation.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.norvera.navigation.interfaces.IAppOpenAdLoaded

/**
 * Loads and shows the app-open ad (unit RemoteConstant.ADMOB_APP_OPEN_ID). One ad is kept at a
 * time; a shown ad is dropped and the next one loaded.
 */
class AppOpenAdManager {
    private val TAG = "AppOpenAdManager"
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false

    fun isShowingAd(): Boolean = isShowingAd

    /** Loads an ad to show later, unless one is loaded or loading, or there is no ad unit. */
    fun loadAd(context: Context) {
        if (isLoadingAd || appOpenAd != null || RemoteConstant.ADMOB_APP_OPEN_ID.isEmpty()) {
            return
        }
        isLoadingAd = true
        AppOpenAd.load(context, RemoteConstant.ADMOB_APP_OPEN_ID, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: " + error.message)
                    isLoadingAd = false
                }
            })
    }

    /**
     * Loads an ad; with showAfterLoad it is shown on [activity] as soon as it is loaded. [loaded]
     * hears when the load has ended, whether an ad came or not, so the caller can take its loading
     * screen away.
     */
    fun loadAd(context: Context, showAfterLoad: Boolean, activity: Activity, loaded: IAppOpenAdLoaded) {
        if (RemoteConstant.ADMOB_APP_OPEN_ID.isEmpty()) {
            loaded.onAddLoaded()
            return
        }
        isLoadingAd = true
        AppOpenAd.load(context, RemoteConstant.ADMOB_APP_OPEN_ID, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    loaded.onAddLoaded()
                    if (showAfterLoad) showAdIfAvailable(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: " + error.message)
                    isLoadingAd = false
                    loaded.onAddLoaded()
                }
            })
    }

    /** Shows the loaded ad on [activity]; with none loaded, starts loading one. */
    fun showAdIfAvailable(activity: Activity) {
        if (isShowingAd) return
        val ad = appOpenAd
        if (ad == null) {
            loadAd(activity.applicationContext)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                loadAd(activity.applicationContext)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                loadAd(activity.applicationContext)
            }

            override fun onAdShowedFullScreenContent() = Unit
        }
        isShowingAd = true
        ad.show(activity)
    }
}
