/*
 * Hosts the app's single Compose screen and handles app-wide concerns around it: locale, Firebase
 * and analytics setup, Mapbox startup, reacting to network changes, back presses, app-open ad
 * gating and in-app updates. onCreate sets the content through themedContent and installs a
 * network callback on MyApplication, which onDestroy removes only if it is still this instance's
 * callback. The currentRoute string drives back handling, the splash restart and interstitial
 * loading. checkUpdateAvailable creates appUpdateManager, which unregisterListener later needs,
 * and a finished update download is reported through isUpdateAppDownloaded.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.startup.AppInitializer
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.FirebaseApp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.AppOpenActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.MobileAdsManager
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.MultipleEventsCutter
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.NetworkStatus
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.dismissInternetDialog
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.isNetworkAvailable
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.setCurrentLanguage
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.showInternetDialog
import com.mapbox.maps.loader.MapboxMapsInitializer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "MainActivity"

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {


    /**
     * Only installStateUpdatedListener writes this, setting it true once the status is DOWNLOADED;
     * outside code sees it read-only through isUpdateAppDownloaded.
     */
    private val _isUpdateAppDownloaded = MutableStateFlow(false)
    val isUpdateAppDownloaded = _isUpdateAppDownloaded.asStateFlow()

    /**
     * Stays null until checkUpdateAvailable runs, and unregisterListener checks for that.
     */
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Set to true by onBackPressed for routes it does not handle itself; this class only ever sets
     * it to true, never back to false.
     */
    val backPressMutableLiveData = MutableStateFlow(false)

    /**
     * Registered during construction because result launchers must exist before the activity
     * starts. Any result other than RESULT_OK, including the user cancelling the update, shows a
     * toast.
     */
    private val appUpdateResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) {
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * Registered on the update manager in checkUpdateAvailable.
     */
    val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            state.bytesDownloaded()
            state.totalBytesToDownload()
        }
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            _isUpdateAppDownloaded.value = true
        }
    }
    val viewmodel: MainActivityViewModel by viewModels()
    /**
     * These receive `this` before onCreate and only keep the reference; they are used once
     * onCreate runs: the themed content by setContent, the internet check when the network is lost.
     */
    internal val internetCheck = MainActivityInternetCheck(this)
    internal val themedContent = MainActivityThemedContent(this)
    /**
     * Starts as Available, so an Available event at startup does nothing; both branches act only
     * when the status changes.
     */
    private var alreadyNetworkState: NetworkStatus = NetworkStatus.Available
    /**
     * Keeps the exact lambda installed on MyApplication so onDestroy can compare it by identity.
     */
    private var networkCallback: Any? = null
    /**
     * Route of the visible screen. onBackPressed and the restart check match it with contains,
     * while onResume requires an exact match.
     */
    var currentRoute: String = ""
    override fun attachBaseContext(newBase: Context) {
        // The locale is applied to the base context before any resources load, so every string
        // resolves in the chosen language.
        super.attachBaseContext(newBase.setCurrentLanguage(Constant.CURRENT_LOCALE))
    }

    /**
     * Reset to false 1500 ms after it is set, so both back presses must fall within that window.
     */
    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Errors here are caught, so startup continues without analytics.
        try {
            FirebaseApp.initializeApp(applicationContext)
            AnalyticsHelper.init(applicationContext)
        } catch (_: Exception){}
        try {
            // If Mapbox fails to load, including a native library load error, the whole task is
            // finished.
            AppInitializer.getInstance(applicationContext)
                .initializeComponent(MapboxMapsInitializer::class.java)
        } catch (e: UnsatisfiedLinkError) {
            finishAffinity()
        } catch (e: Throwable) {
            finishAffinity()
        }


        setContent {
            CompositionLocalProvider {
                MainActivityOnCreate(activity = this)
            }
        }

        (application as MyApplication).onNetworkStateChanged = { networkState ->

            when (networkState) {
                NetworkStatus.Available -> {
                    // Acts only on a change from Unavailable back to Available.
                    if (alreadyNetworkState != NetworkStatus.Available) {
                        alreadyNetworkState = networkState
                        dismissInternetDialog()
                        // If the connection returns while the splash screen is still showing and
                        // remote config was never fetched, the task is cleared and a new
                        // MainActivity is started. NEW_TASK is needed because the launch uses the
                        // application context.
                        if (currentRoute.contains(Screen.SplashCompose.route) && !Constant.IS_REMOTE_CONFIG_FETCHED
                        ) {
                            //restart app
                            Log.d("app_restarted", "onCreate: app restarted")
                            finishAffinity()
                            startActivity(
                                Intent(
                                    applicationContext,
                                    MainActivity::class.java
                                ).setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            )
                        }
                    }

                }

                NetworkStatus.Unavailable -> {
                    if (alreadyNetworkState != NetworkStatus.Unavailable) {
                        alreadyNetworkState = networkState
                        // Runs on the main thread because it shows a dialog, and lifecycleScope
                        // cancels it if the activity is destroyed.
                        lifecycleScope.launch(Dispatchers.Main) {
                            MainActivityOnCreate2(this@MainActivity)
                        }

                    }
                }
            }
        }
        networkCallback = (application as MyApplication).onNetworkStateChanged

    }

    fun changeLocale() {
        setCurrentLanguage(Constant.CURRENT_LOCALE)
    }

    override fun onBackPressed() {
        // Example on home: a press at t=0 shows the toast, and a second press before t=1500 ms
        // exits the app. After 1500 ms the flag resets, so the next press shows the toast again.
        if (currentRoute.contains(Screen.HomeCompose.route)) {
            if (doubleBackToExitPressedOnce) {
                finishAffinity()
                return
            }
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, getString(R.string.click_again_to_exit), Toast.LENGTH_SHORT).show()
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce = false
            }, 1500)
        } else if (currentRoute.contains(Screen.LocalizationCompose.route) || currentRoute.contains(
                Screen.OnBoardingCompose.route
            ) || currentRoute.contains(Screen.InAppScreen.route)
        ) {
            // These screens use the system's default back behaviour.
            super.onBackPressed()
        } else {
            // On any other screen, back is passed to the Compose side through this flow.
            backPressMutableLiveData.value = true
        }
    }

    /**
     * Runs on IO. If ads are not yet initialized, it sets the request configuration, builds
     * consent parameters and hands them to adsManager.initialize. Otherwise it waits 1 s and calls
     * initialized() instead.
     */
    suspend fun initMobileAds(activity: Activity) {
        withContext(Dispatchers.IO) {
            if (MyApplication.adsManager.mobileAdsState.value != MobileAdsManager.State.INITIALIZED) {
                val testDeviceIds: List<String> =
                    listOf("4E17A218D74153D45B21F5D7094DB050")
                val configuration =
                    RequestConfiguration.Builder().build()
                MobileAds.setRequestConfiguration(configuration)
                // The consent debug settings use EEA geography and add each hashed device id in
                // the list.
                val bulider = ConsentDebugSettings.Builder(activity)
                bulider.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                for (id in testDeviceIds) {
                    bulider.addTestDeviceHashedId(id)
                }

                val params =
                    ConsentRequestParameters.Builder().setConsentDebugSettings(bulider.build())
                        .build()
                MyApplication.adsManager.initialize(activity, params)
            } else {
                Log.d("MainActivity", "initMobileAds: Already Initialized")
                delay(1000)
                MyApplication.adsManager.initialized()
            }
        }
    }

    fun isAppOpenAdAllow(route: String) {
        // The route is compared without its argument part (InApp and Localization carry
        // "/{come_from}"); app-open ads are allowed only when it matches none of these screens.
        val currentRoute = route.substringBefore("/")
        // The result goes into a global flag that showAppOpenAd checks.
        RemoteConstant.APP_OPEN_ALLOW_TO_SHOW =
            Screen.SplashCompose.route != currentRoute && Screen.LocalizationCompose.route != currentRoute && Screen.LoadingCompose.route != currentRoute && Screen.HomeCompose.route != currentRoute && Screen.InAppScreen.route != currentRoute && Screen.OnBoardingCompose.route != currentRoute && Screen.SettingScreen.route != currentRoute && Screen.SavedAddress.route != currentRoute
    }

    fun checkUpdateAvailable() {
        // Each call creates a new manager and replaces the previous one. The availability check is
        // asynchronous.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                // An immediate update flow; its result comes back through appUpdateResultLauncher.
                appUpdateManager!!.startUpdateFlowForResult(
                    appUpdateInfo,
                    appUpdateResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }
        // The listener is registered even when no update is offered.
        appUpdateManager?.registerListener(installStateUpdatedListener)
    }

    fun unregisterListener() {
        if (appUpdateManager != null) {
            // Must be called on the same manager the listener was registered on; it does nothing
            // if checkUpdateAvailable never ran.
            appUpdateManager!!.unregisterListener(installStateUpdatedListener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewmodel.stopTracking()
        dismissInternetDialog()
        val app = application as MyApplication
        // A newer MainActivity, such as the one the restart launches, may already have installed
        // its own callback. The identity check leaves that one in place.
        if (app.onNetworkStateChanged === networkCallback) {
            app.onNetworkStateChanged = { }
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, because the network may have dropped while the app was in the
        // background.
        if (!isNetworkAvailable()) {
            showInternetDialog()
        }
        // Exact match, so a home route carrying arguments would not load the interstitial.
        if (currentRoute == Screen.HomeCompose.route) {

            // The load runs on IO under the key "home".
            lifecycleScope.launch(Dispatchers.IO) {
                (application as MyApplication).loadInterstitial("home", RemoteConstant.ADMOB_HOME_INTERSTITIAL_ID)
            }
        }

    }


    fun upPress(
        currentNavController: NavController,
        multipleEvents: MultipleEventsCutter
    ) {
        // Exceptions from navigateUp are printed and do not propagate.
        multipleEvents.processEvent {
            try {
                currentNavController.navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun navigateToNewCompose(
        navController: NavController,
        multipleEvents: MultipleEventsCutter,
        route: String,
        pop: String
    ) {
        multipleEvents.processEvent {
            navController.navigate(route) {
                // An empty pop only pushes the route. Otherwise the back stack is popped up to and
                // including pop; for example, navigating to home with pop set to the splash route
                // removes splash, so back cannot return to it.
                if (pop.isNotEmpty()) {
                    popUpTo(pop) {
                        inclusive = true
                    }
                }
            }
        }
    }

    fun showAppOpenAd() {
        // Shown only when the route allows it, no other ad is on display and no in-app purchase
        // was made. NEW_TASK is needed because the start uses the application context.
        if (RemoteConstant.APP_OPEN_ALLOW_TO_SHOW && !Constant.ALREADY_AD_ON_DISPLAY && !RemoteConstant.IN_APP_PURCHASED) {
            Log.d("app_restarted", "showAppOpenAd: ")
            val intent = Intent(applicationContext, AppOpenActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}
