/*
 * Application-wide setup and ad, billing and network glue for the app. At startup it connects
 * billing and restores the saved purchase flag into RemoteConstant. It also keeps the stored
 * language applied as the app locale and forwards network status changes to a callback. It records
 * the last started activity in currentActivity. The process lifecycle observer and the
 * interstitial loader read that field to reach MainActivity for app-open ads and locale refreshes.
 * Screens learn about network, interstitial and billing events by assigning the three callback
 * properties, which are invoked from whatever thread raised the event.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.Interstitial
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.InterstitialAdsState
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.MobileAdsManager
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WorldClockRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.BillingState
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.GoogleInAppBilling
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.IBilling
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.NetworkStatus
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.NetworkStatusTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.isNetworkAvailable
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.readFile
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(),Application.ActivityLifecycleCallbacks,LifecycleEventObserver,
    IBilling {
    /**
     * Holds the most recently started activity; it is set in onActivityStarted and read by
     * onStateChanged, onMoveToForeground and the interstitial load callback.
     */
    private var currentActivity: Activity? = null
    /**
     * Assigned inside an IO coroutine launched from onCreate, so it is initialized only once that
     * coroutine has run.
     */
    lateinit var googleInAppBilling: GoogleInAppBilling
    @Inject
    lateinit var userPreferences: UserPreferences

    private val networkStatusTracker: NetworkStatusTracker by lazy {
        NetworkStatusTracker(applicationContext)
    }

    private val _selectedLocale = MutableStateFlow("")
    /**
     * Guards initZoneFirsTime so the bundled zone list is handed to the repository once per
     * process.
     */
    private var isTimeZoneInit = false


    val selectedLocale: StateFlow<String> = _selectedLocale.asStateFlow()
    override fun onCreate() {
        super.onCreate()

        CoroutineScope(Dispatchers.IO).launch {
            googleInAppBilling = GoogleInAppBilling(applicationContext, this@MyApplication)
            googleInAppBilling.startConnection()
        }

        // Restores the persisted purchase flag: firstOrNull takes only the first emitted value,
        // and if nothing is emitted RemoteConstant is left unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            val isPro = userPreferences.getBooleanPro(Constant.IS_IN_APP_PURCHASED).firstOrNull()
            isPro?.let { isPro1 ->
                RemoteConstant.IN_APP_PURCHASED = isPro1

                if (RemoteConstant.IN_APP_PURCHASED) {
                    RemoteConstant.inAppPurchased()
                }

            }

        }

        // Collects every stored locale change, not just the first, so a language picked later is
        // applied at once; null or empty values are skipped and the previous locale stays in
        // effect.
        CoroutineScope(Dispatchers.IO).launch {
            userPreferences.getString(Constant.LANGUAGE_LOCALE_CODE)
                .onEach { lang ->
                    if (!lang.isNullOrEmpty()) {
                        Constant.CURRENT_LOCALE = lang
                        _selectedLocale.value = lang
                        // setApplicationLocales is called on the main thread, while the flow
                        // itself is collected on IO.
                        withContext(Dispatchers.Main){
                            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(Locale.forLanguageTag(lang)))
                        }

                    }
                }
                .launchIn(CoroutineScope(Dispatchers.IO))


        }


        CoroutineScope(Dispatchers.IO).launch {
            registerActivityLifecycleCallbacks(this@MyApplication)
        }

        // ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground,
        // which drives the app-open ad in onStateChanged.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        GlobalScope.launch(Dispatchers.IO) {
            // Collection runs on an IO thread, so onNetworkStateChanged is invoked off the main
            // thread.
            networkStatusTracker.networkStatus.collect { networkStatus ->
                when (networkStatus) {
                    NetworkStatus.Available -> {
                        // Each tracker event is rechecked against isNetworkAvailable, and the
                        // callback fires only when both agree, e.g. an Available event while the
                        // check reports no network is dropped.
                        if (this@MyApplication.isNetworkAvailable())
                            onNetworkStateChanged?.invoke(NetworkStatus.Available)


                    }

                    NetworkStatus.Unavailable -> {
                        if (!this@MyApplication.isNetworkAvailable())
                            onNetworkStateChanged?.invoke(NetworkStatus.Unavailable)


                    }
                }
            }
        }
    }
    /**
     * Loads zones.json and passes it to the repository, then sets the flag. If reading or the
     * repository call throws, the flag stays false, so a later call tries again.
     */
    suspend fun initZoneFirsTime(repo : WorldClockRepository){
        if(isTimeZoneInit)return

        val list = getZones(applicationContext)
        repo.initZoneFirsTime(list)
        isTimeZoneInit = true
    }
    private fun getZones(context: Context) : List<CityTimeZone>{
        val jsonFileString = context.readFile("zones.json")
        return toZones(jsonFileString)

    }
    /**
     * Expects a JSON object whose "zones" key holds an array of CityTimeZone; a document without
     * that key yields an empty list.
     */
    private fun  toZones(json : String): List<CityTimeZone> {
        val mapType = object : TypeToken<Map<String, List<CityTimeZone>>>() {}.type
        return Gson().fromJson<Map<String, List<CityTimeZone>>>(json, mapType)["zones"] ?: emptyList()

    }
    private fun onMoveToForeground() {

        //  show app open ad
        try {
            // The app-open ad is attempted only with a network, no purchase and a configured
            // app-open ad id, and only when the current activity is MainActivity.
            if (isNetworkAvailable() && !RemoteConstant.IN_APP_PURCHASED && RemoteConstant.ADMOB_APP_OPEN_ID.isNotEmpty()) {

                currentActivity?.let {
                    if(it is MainActivity) {
                        it.showAppOpenAd()
                    }
                }

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    var onNetworkStateChanged: ((NetworkStatus) -> Unit)? = null
        set(value) {
            field = value
        }
    var onInterstitialAdsStateChanged: ((InterstitialAdsState) -> Unit)? = null
        set(value) {
            field = value
        }
    var onBillingStateChanged: ((BillingState) -> Unit)? = null
        set(value) {
            field = value
        }


    companion object {
        val interstitial: Interstitial by lazy { Interstitial() }
        val adsManager: MobileAdsManager by lazy { MobileAdsManager() }

    }


    /**
     * Only onActivityStarted does work; the other activity callbacks are empty.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }


    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Returns before any activity has started, since onMoveToForeground needs currentActivity to
     * reach MainActivity.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (currentActivity == null) {
            return
        }
        if (event == Lifecycle.Event.ON_START) {
            onMoveToForeground()
        }
    }

    /**
     * Reports progress through onInterstitialAdsStateChanged: LOADING before the request, then
     * LOADED or FAILED from the load callback, or OFF when the condition rejects the load. For
     * example, with IN_APP_PURCHASED true, the main switch on and a non-empty adId, the ad still
     * loads.
     */
    suspend fun loadInterstitial(whichAd: String, adId: String) {
        // load the interstitial when the main switch is on with a non-empty id, or the app is not purchased
        if ((RemoteConstant.ADMOB_MAIN_SWITCH && adId.isNotEmpty()) ||
             !RemoteConstant.IN_APP_PURCHASED
        ) {
            this.onInterstitialAdsStateChanged?.invoke(InterstitialAdsState.INTERSTITIAL_LOADING)
            interstitial.loadInterstitial(
                applicationContext,
                adId,
                whichAd
            ) { isLoaded ->
                try {
                    // MainActivity refreshes its locale before the load result is reported,
                    // whether or not the ad loaded.
                    currentActivity?.let {
                        if(it is MainActivity) {
                            it.changeLocale()
                        }
                    }
                }catch (ex: ClassCastException){

                }
                if (isLoaded) {
                    onInterstitialAdsStateChanged?.invoke(InterstitialAdsState.INTERSTITIAL_LOADED)
                } else {
                    this.onInterstitialAdsStateChanged?.invoke(InterstitialAdsState.INTERSTITIAL_FAILED)
                }

            }
        } else {
            onInterstitialAdsStateChanged?.invoke(InterstitialAdsState.INTERSTITIAL_OFF)
        }

    }

    /**
     * The in-memory flag is set and the callback fired right away on the calling thread, while the
     * token (stored under a key named by the sku) and the persisted flag are written later on IO.
     */
    override fun purchased(sku: String, token: String) {
        RemoteConstant.IN_APP_PURCHASED = true
        CoroutineScope(Dispatchers.IO).launch {
            userPreferences.setString(
                stringPreferencesKey(sku),
                token
            )
            userPreferences.setBoolean(Constant.IS_IN_APP_PURCHASED, true)
            RemoteConstant.inAppPurchased()
        }
        onBillingStateChanged?.invoke(BillingState.Purchased(sku, token))

    }

    /**
     * Only the in-memory flag is cleared here; the persisted IS_IN_APP_PURCHASED value is not
     * changed.
     */
    override fun notPurchased() {
        RemoteConstant.IN_APP_PURCHASED = false
        onBillingStateChanged?.invoke(BillingState.NotPurchased)
    }


}
