/*
 * Shows a full-screen interstitial ad, when enabled, between a launching screen and a destination
 * chosen by the integer "activity" extra, then finishes itself. onCreate takes one of three paths:
 * it reuses an ad already held in RemoteConstant.mInterstitialAd, starts a load through
 * interstitialAd, or goes straight to goToNextLevel. A timeout coroutine in scope backs these up.
 * The load callbacks, the full-screen callbacks and the timeout all end in goToNextLevel, which
 * sets RemoteConstant.isAdActivityDestroy so that later load callbacks stop acting on this screen.
 * Position 100 marks the splash path, which uses the splash ad ID, a longer timeout and the
 * intro-or-main home target.
 */
package com.norvera.navigation.ads

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.norvera.navigation.R
import com.norvera.navigation.activity.AreaDistanceActivity
import com.norvera.navigation.activity.CompassMagActivity
import com.norvera.navigation.activity.CurrentLocation
import com.norvera.navigation.activity.FamousPlaces
import com.norvera.navigation.activity.FindLocation
import com.norvera.navigation.activity.ISDCode
import com.norvera.navigation.activity.IntroActivity
import com.norvera.navigation.activity.MainActivity
import com.norvera.navigation.activity.NearbyActivity
import com.norvera.navigation.activity.RouteFinder
import com.norvera.navigation.activity.STDCode
import com.norvera.navigation.activity.SatelliteMap
import com.norvera.navigation.activity.SaveIArea
import com.norvera.navigation.activity.SavePlaces
import com.norvera.navigation.activity.SaveRoutes
import com.norvera.navigation.activity.SpeedMeterLiveSatellite
import com.norvera.navigation.activity.ThreeD
import com.norvera.navigation.activity.TrafficMap
import com.norvera.navigation.activity.VoiceRoute
import com.norvera.navigation.activity.WeatherActivity
import com.norvera.navigation.activity.WorldClockActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class InterstitialActivity : AppCompatActivity() {
    /**
     * Holds only the timeout job. scope.cancel() cancels the whole scope, so any ad path that
     * cancels it also stops the fallback navigation.
     */
    var scope = CoroutineScope(Dispatchers.Default)
    private var loadingAdLay: ConstraintLayout? = null
    private var sharedpreferences: SharedPreferences? = null
    private var introScreenShown = false
    /**
     * Value of the "activity" extra, or -1 when the extra is absent. Values 0 to 18 map to feature
     * screens in goToNextLevel and 100 means splash. Any other value opens nothing and just
     * finishes.
     */
    private var position = 0

    val TAG = "BlankActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blank)
        // Resets the shared flag so this instance's load callback may show the ad. goToNextLevel
        // and onDestroy set it back to true.
        RemoteConstant.isAdActivityDestroy = false
        loadingAdLay = findViewById(R.id.loading_ad_lay)
        findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = true

        position = intent.getIntExtra("activity", -1)

        val isAdShow = intent.getBooleanExtra("isAdShow", true)

        // Example: position 100 waits 50000 ms before the timeout fires, while position 3 waits
        // 4000 ms.
        val time = if (position == 100) {
            50000L
        } else {
            4000L
        }

        if (position == 100) {
            Log.d(TAG, "Splash: scope")
            sharedpreferences = getSharedPreferences("MY_APP_com.mivenix", MODE_PRIVATE)
            introScreenShown = sharedpreferences!!.getBoolean("IntroScreenShown", false)
        }

        // All three flags must be true to try an ad. Otherwise navigation happens at once and
        // IS_APP_INTERACT is set to true.
        if (RemoteConstant.ADMOB_MAIN_INTERSTITIAL_CONTROL && isAdShow && RemoteConstant.IS_APP_INTERACT) {
            // Fallback: move on if no ad has been handled within the time limit
            scope.launch {
                delay(time)
                // Reached only if nothing cancelled scope during the delay. The timeout then
                // treats the ad attempt as over and navigates.
                if (scope.isActive) {
                    Log.d(TAG, "scope time is complete: scope")
                    RemoteConstant.IS_APP_INTERACT = true
                    goToNextLevel()
                }
            }
            lifecycleScope.launch(Dispatchers.Main) {
                // Reuses an ad that was loaded earlier, for example by an instance that finished
                // before its load completed. This branch only cancels the timeout and attaches
                // callbacks. The actual show comes from onResume's delayed call.
                if (RemoteConstant.mInterstitialAd != null) {
                    scope.cancel()
                    Log.d(TAG, "onCreate: " + RemoteConstant.mInterstitialAd)
                    interstitialCallback()
                } else {
                    // If a load is already pending, no second request is made, and this screen
                    // relies on the timeout to move on.
                    if (!RemoteConstant.isAlreadyPending) {
                        interstitialAd()
                    }
                }
            }

        } else {
            goToNextLevel()
            RemoteConstant.IS_APP_INTERACT = true
        }
    }

    private fun interstitialAd() {
        val ad_id: String = if (position == 100) {
            RemoteConstant.ADMOB_SPLASH_INTERSTITIAL_ID
        } else {
            RemoteConstant.ADMOB_HOME_INTERSTITIAL_ID
        }
        // With an empty ID nothing is loaded, so only the timeout moves this screen on.
        if (ad_id.isEmpty()) {
            return
        }
        val adRequest: AdRequest = AdRequest.Builder().build()

        Log.d(TAG, "interstitialAd: ${adRequest}")
        // Set before the load so other instances skip duplicate requests. Both load callbacks
        // clear it.
        RemoteConstant.isAlreadyPending = true
        InterstitialAd.load(this, ad_id, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    RemoteConstant.isAlreadyPending = false
                    Log.d(TAG, "onAdLoaded: $interstitialAd")
                    // Cancels the timeout even when the ad ends up not being shown here.
                    scope.cancel()
                    RemoteConstant.mInterstitialAd = interstitialAd
                    // The load callback can outlive this screen. Once goToNextLevel or onDestroy
                    // has set this flag, or this screen is finishing, the loaded ad stays in
                    // mInterstitialAd but is not shown here, so a later instance can take the
                    // branch that finds it already loaded.
                    if (!RemoteConstant.isAdActivityDestroy && !this@InterstitialActivity.isFinishing && !this@InterstitialActivity.isDestroyed) {
                        try {
                            RemoteConstant.mInterstitialAd?.show(this@InterstitialActivity)
                        }catch (e: Exception){
                            // If show throws, navigation happens immediately. interstitialCallback
                            // is still attached afterwards.
                            goToNextLevel()
                        }
                        interstitialCallback()
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                    RemoteConstant.mInterstitialAd = null
                    RemoteConstant.isAlreadyPending = false
                    if (!RemoteConstant.isAdActivityDestroy && !this@InterstitialActivity.isFinishing && !this@InterstitialActivity.isDestroyed) {
                        goToNextLevel()
                    }
                }
            })
    }

    /**
     * Dismissal and show failure both clear the held ad and navigate. A successful show only hides
     * the loading overlay and clears the reference.
     */
    private fun interstitialCallback() {
        RemoteConstant.mInterstitialAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    RemoteConstant.mInterstitialAd = null
                    // Dismissing a splash ad clears IS_APP_INTERACT, one of the three conditions
                    // checked in onCreate. The next instance therefore skips ads until something
                    // sets the flag to true again.
                    if (position == 100)
                        RemoteConstant.IS_APP_INTERACT = false
                    goToNextLevel()
                    // Called when fullscreen content is dismissed.
                    Log.d(TAG, "The ad was dismissed.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    Log.d(TAG, "The ad failed to show.")
                    RemoteConstant.mInterstitialAd = null
                    goToNextLevel()
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    loadingAdLay?.run {
                        visibility = View.GONE
                    }
                    loadingAdLay?.removeAllViews()
                    // Cleared at show time, so onResume does not show the same ad again after the
                    // user returns.
                    RemoteConstant.mInterstitialAd = null
                }
            }
    }

    /**
     * Marks this screen as done, cancels the timeout, starts the target and finishes. It can run
     * more than once, for example when show throws and a callback fires later.
     */
    fun goToNextLevel() {
        RemoteConstant.isAdActivityDestroy = true
        var intent: Intent? = null
        scope.cancel()
        // Example: position 7 opens WorldClockActivity. Position 19 or -1 leaves intent null, so
        // the screen just finishes.
        if (position != 100) {
            when (position) {
                0 -> intent = Intent(this, SatelliteMap::class.java)
                1 -> intent = Intent(this, RouteFinder::class.java)
                2 -> intent = Intent(this, CurrentLocation::class.java)
                3 -> intent = Intent(this, VoiceRoute::class.java)
                4 -> intent = Intent(this, FamousPlaces::class.java)
                5 -> intent = Intent(this, ThreeD::class.java)
                6 -> intent = Intent(this, NearbyActivity::class.java)
                7 -> intent = Intent(this, WorldClockActivity::class.java)
                8 -> intent = Intent(this, WeatherActivity::class.java)
                9 -> intent = Intent(this, TrafficMap::class.java)
                10 -> intent = Intent(this, SpeedMeterLiveSatellite::class.java)
                11 -> intent = Intent(this, AreaDistanceActivity::class.java)
                12 -> intent = Intent(this, CompassMagActivity::class.java)
                13 -> intent = Intent(this, FindLocation::class.java)
                14 -> intent = Intent(this, STDCode::class.java)
                15 -> intent = Intent(this, ISDCode::class.java)
                16 -> intent = Intent(this, SaveIArea::class.java)
                17 -> intent = Intent(this, SaveRoutes::class.java)
                18 -> intent = Intent(this, SavePlaces::class.java)
            }
        } else {
            // homeActivity starts its own target and finishes. The null intent then skips
            // startActivity, and finish is called a second time.
            homeActivity()
        }
        if (intent != null) {
            startActivity(intent)
        }
        finish()
    }

    private fun homeActivity() {
        // introScreenShown is read from preferences on the splash path, with or without an ad.
        if (!introScreenShown) {
            startActivity(Intent(this, IntroActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun onDestroy() {
        // Cancelling stops the timeout from navigating from a destroyed screen. The flag stops a
        // late load callback from showing the ad here.
        scope.cancel()
        RemoteConstant.isAdActivityDestroy = true
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // If an ad is still held when this screen resumes, it is shown after 1000 ms.
        // onAdShowedFullScreenContent then clears the reference.
        if (RemoteConstant.mInterstitialAd != null) {
            lifecycleScope.launch {
                delay(1000)
                Log.d(TAG, "onResume: ${RemoteConstant.mInterstitialAd}")
                RemoteConstant.mInterstitialAd?.show(this@InterstitialActivity)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // True between onStart and onStop of this screen.
        RemoteConstant.IS_INTERSTITIAL_SHOWING = true

    }

    override fun onStop() {
        super.onStop()
        RemoteConstant.IS_INTERSTITIAL_SHOWING = false

    }

    /**
     * The empty override consumes back presses, so the screen leaves only through goToNextLevel.
     */
    override fun onBackPressed() {
    }
}
