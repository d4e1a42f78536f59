/*
 * Sets up process-wide services at startup. It initializes the ad SDK and Firebase (failures are
 * only logged), starts Koin with three modules and forces light mode. It then registers itself for
 * activity callbacks and process lifecycle events before creating the app open ad manager.
 * onActivityStarted keeps the last started activity. Process ON_START shows an available ad, and
 * ON_STOP requests a new ad load. Both are skipped while the current activity is one of three
 * named screens.
 */
package com.norvera.navigation.injection

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.norvera.navigation.ads.AppOpenAdManager
import com.norvera.navigation.ads.RemoteConstant

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext

class MyApplication : Application(), Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver {

    /**
     * Each string is compared against the exact javaClass.name of the current activity, so it must
     * be the fully qualified class name; on a match, onStateChanged ignores both ON_START and
     * ON_STOP.
     */
    val splashActivity = "com.norvera.navigation.activity.SplashScreen"
    val mainActivity = "com.norvera.navigation.activity.MainActivity"
    val openMap = "com.norvera.navigation.activity.DirectMapOpenActivity"

    lateinit var appOpenAdManager: AppOpenAdManager

    /**
     * Null until the first activity starts; while it is null, onMoveToForeground shows nothing.
     */
    private var currentActivity: Activity? = null


    private val TAG = "MyApplication"

    override fun onCreate() {
        super.onCreate()
        // If MobileAds.initialize throws, FirebaseApp.initializeApp is skipped; the exception is
        // only logged and startup continues.
        try {
            MobileAds.initialize(this)
            FirebaseApp.initializeApp(this)
        } catch (e: Exception) {
            Log.d(TAG, "onCreate: adapterStatusMap" + e.message)
        }


        GlobalContext.startKoin {
            androidContext(this@MyApplication)
            modules(
                listOf(
                    dbModule,
                    allModules,
                    viewModelModule
                )
            )
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        registerActivityLifecycleCallbacks(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        appOpenAdManager = AppOpenAdManager()
    }

    private fun onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        currentActivity?.let {
            // Skips showing when the interstitial flag is set or an app open ad is already on
            // screen, so two ads never overlap.
            if (!RemoteConstant.IS_INTERSTITIAL_SHOWING && !appOpenAdManager.isShowingAd()) {
                appOpenAdManager.showAdIfAvailable(it)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) {
        // While an app open ad is showing, starts are not recorded, so the activity seen before
        // the ad stays current.
        if (!appOpenAdManager.isShowingAd()) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        // Ad handling runs only when the current activity's fully qualified class name matches
        // none of the three names.
        if (currentActivity?.javaClass?.name != splashActivity && currentActivity?.javaClass?.name != mainActivity && currentActivity?.javaClass?.name != openMap) {

            Log.d(TAG, "onStateChanged: ${currentActivity?.localClassName} ")
            // Example: with currentActivity null, the name check passes, ON_START does nothing,
            // and ON_STOP still requests an ad load.
            if (event == Lifecycle.Event.ON_START) {
                onMoveToForeground()
            }
            if (event == Lifecycle.Event.ON_STOP) {
                appOpenAdManager.loadAd(applicationContext)
            }


        }


    }

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }


}
