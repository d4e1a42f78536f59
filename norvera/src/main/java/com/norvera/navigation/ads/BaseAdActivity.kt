package com.norvera.navigation.ads

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.norvera.navigation.R

/**
 * Base of the screens with a banner: their layout includes banner_layout, and they call
 * showBanner with their screen's remote flag after setting their content.
 */
open class BaseAdActivity : AppCompatActivity() {
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Loads a banner into the layout's banner frame when the screen's flag, the banner switch and
     * the banner unit allow it; otherwise, or when no ad comes, the frame is hidden.
     */
    fun showBanner(isEnable: Boolean) {
        val frame = findViewById<FrameLayout>(R.id.banner_container) ?: return
        if (!isEnable || !RemoteConstant.ADMOB_MAIN_BANNER_CONTROL || RemoteConstant.ADMOB_BANNER_ID.isEmpty()) {
            frame.visibility = View.GONE
            return
        }
        val banner = AdView(this)
        banner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, resources.configuration.screenWidthDp))
        banner.setAdUnitId(RemoteConstant.ADMOB_BANNER_ID)
        banner.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                frame.visibility = View.GONE
            }
        })
        frame.removeAllViews()
        frame.addView(banner)
        adView = banner
        banner.loadAd(AdRequest.Builder().build())
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }
}
