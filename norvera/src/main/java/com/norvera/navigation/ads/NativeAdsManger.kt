package com.norvera.navigation.ads

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.norvera.navigation.R

/**
 * The main menu's native ad (unit RemoteConstant.ADMOB_NATIVE_AD_KEY). Loading starts when the
 * manager is made; nativeAdView holds the filled ad view once an ad has come, and is null before
 * that or when no ad comes.
 */
class NativeAdsManger(private val activity: Activity) {
    private val TAG = "NativeAdsManger"
    var nativeAdView: NativeAdView? = null
        private set

    init {
        if (RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_NATIVE_AD_KEY.isNotEmpty()) {
            AdLoader.Builder(activity, RemoteConstant.ADMOB_NATIVE_AD_KEY)
                .forNativeAd { ad -> nativeAdView = populate(ad) }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.d(TAG, "onAdFailedToLoad: " + error.message)
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    private fun populate(ad: NativeAd): NativeAdView {
        val view = LayoutInflater.from(activity).inflate(R.layout.native_ad_view, null) as NativeAdView
        view.headlineView = view.findViewById<TextView>(R.id.ad_headline).apply { text = ad.headline }
        view.bodyView = view.findViewById<TextView>(R.id.ad_body).apply { text = ad.body }
        view.setNativeAd(ad)
        return view
    }
}
