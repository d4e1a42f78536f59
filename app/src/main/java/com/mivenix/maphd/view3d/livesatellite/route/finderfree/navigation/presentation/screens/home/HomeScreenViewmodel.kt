/*
 * Holds the home screen's UI state and ad handling: at creation it fills the state with the
 * feature list from HomeRepository, builds a native ad view off the main thread, and asks
 * MyApplication to preload an interstitial under the "home" key. The screen reads uiState, toggles
 * the location permission dialog flag, maps a tapped feature position to a route plus an
 * interstitial enable flag through getNavRoute, and shows the preloaded interstitial through
 * showInterstitial. After each interstitial callback that counts it, another load is requested,
 * and onCleared destroys the native ad view if it is still reachable.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home

import android.app.Activity
import android.app.Application
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.HomeNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.HomeRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant

import dagger.hilt.android.lifecycle.HiltViewModel

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeScreenViewmodel @Inject constructor(
    private val userPreferences: UserPreferences,
    val gpsTracker: GpsTracker,
    homeRepository: HomeRepository,
    private val application: Application,
) : ViewModel() {

    /**
     * Weak so the ViewModel does not itself keep the ad view alive; the strong reference lives in
     * uiState, and onCleared only reaches the view through this.
     */
    private var homeNativeAdView: WeakReference<HomeNativeAdView>? = null
    /**
     * Single source of state for the screen; every change goes through update with copy, so each
     * field not named in a call keeps its value.
     */
    private val _uiState = MutableStateFlow(HomeScreenState())
    val uiState: StateFlow<HomeScreenState> = _uiState.asStateFlow()

    init {
        // Runs synchronously in init, so the list is in the state before any collector reads it.
        val homeFeatures = homeRepository.homeFeaturesList()
        _uiState.update {
            it.copy(
                list = homeFeatures
            )
        }

        // Started before loadInterstitial; the native ad view is built on the IO dispatcher, so
        // init does not wait for it.
        viewModelScope.launch(Dispatchers.IO) {
            loadNativeAd()
        }
        loadInterstitial()
    }


    /**
     * Returns the launched Job; the cast assumes the Application instance is MyApplication and
     * throws ClassCastException otherwise.
     */
    private fun loadInterstitial() =
        viewModelScope.launch {
            viewModelScope.launch {
                (application as MyApplication).loadInterstitial("home",RemoteConstant.ADMOB_HOME_INTERSTITIAL_ID)
            }
        }


    fun showLocationPermissionDialog() {
        _uiState.update { it.copy(showLocationPermissionDialog = true) }
    }

    fun hideLocationPermissionDialog() {
        _uiState.update { it.copy(showLocationPermissionDialog = false) }
    }


    /**
     * Passes the matching route and that feature's interstitial flag to next, e.g. position 2
     * gives VoiceNavigationScreen.route with the voice map flag. Positions outside 0 to 17 match
     * no branch, so next is not called and no navigation happens.
     */
    fun getNavRoute(position: Int, next: (String, Boolean) -> Unit) {
        when (position) {
            // Positions are assumed to follow the order of the list from homeFeaturesList.
            0 -> next(
                Screen.SatelliteMapScreen.route,
                RemoteConstant.ADMOB_SATELLITE_INTERSTITIAL_IS_ENABLED
            )

            1 -> next(
                Screen.RouteMapScreen.route,
                RemoteConstant.ADMOB_ROUTE_MAP_INTERSTITIAL_IS_ENABLED
            )

            2 -> next(
                Screen.VoiceNavigationScreen.route,
                RemoteConstant.ADMOB_VOICE_MAP_INTERSTITIAL_IS_ENABLED
            )

            3 -> next(
                Screen.MyLocationScreen.route,
                RemoteConstant.ADMOB_MY_LOCATION_INTERSTITIAL_IS_ENABLED
            )

            4 -> next(
                Screen.ThreeDScreen.route,
                RemoteConstant.ADMOB_3D_MAP_INTERSTITIAL_IS_ENABLED
            )

            5 -> next(
                Screen.FindAddressScreen.route,
                RemoteConstant.ADMOB_ADDRESS_FINDER_INTERSTITIAL_IS_ENABLED
            )

            6 -> next(
                Screen.NearByScreen.route,
                RemoteConstant.ADMOB_NEARBY_PLACES_INTERSTITIAL_IS_ENABLED
            )

            7 -> next(
                Screen.FamousPlacesListScreen.route,
                RemoteConstant.ADMOB_FAMOUS_PLACES_INTERSTITIAL_IS_ENABLED
            )

            8 -> next(
                Screen.WorldClockScreen.route,
                RemoteConstant.ADMOB_WORLD_CLOCK_INTERSTITIAL_IS_ENABLED
            )

            9 -> next(
                Screen.TrafficMapScreen.route,
                RemoteConstant.ADMOB_TRAFFIC_ALERT_INTERSTITIAL_IS_ENABLED
            )

            10 -> next(
                Screen.SpeedometerScreen.route,
                RemoteConstant.ADMOB_SPEEDOMETER_INTERSTITIAL_IS_ENABLED
            )

            11 -> next(
                Screen.WeatherScreen.route,
                RemoteConstant.ADMOB_WEATHER_INTERSTITIAL_IS_ENABLED
            )

            12 -> next(
                Screen.CompassScreen.route,
                RemoteConstant.ADMOB_COMPASS_INTERSTITIAL_IS_ENABLED
            )

            13 -> next(
                Screen.AreaMeasureScreen.route,
                RemoteConstant.ADMOB_AREA_MEASURE_INTERSTITIAL_IS_ENABLED
            )

            14 -> next(
                Screen.CountryInfo.route,
                RemoteConstant.ADMOB_COUNTRY_INFO_INTERSTITIAL_IS_ENABLED
            )

            15 -> next(
                Screen.STDCode.route,
                RemoteConstant.ADMOB_STD_CODE_INTERSTITIAL_IS_ENABLED
            )

            16 -> next(
                Screen.ISDCode.route,
                RemoteConstant.ADMOB_ISD_CODE_INTERSTITIAL_IS_ENABLED
            )

            17 -> next(
                Screen.SavedAddress.route,
                RemoteConstant.ADMOB_SAVED_ADDRESS_INTERSTITIAL_IS_ENABLED
            )
        }
    }

    /**
     * Sets isAdViewLoading to true first, so the screen can show a placeholder, then constructs
     * the view and publishes it and clears the flag in one update.
     */
    private fun loadNativeAd() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update { it.copy(isAdViewLoading = true) }
            val adView = HomeNativeAdView(
                RemoteConstant.ADMOB_HOME_NATIVE_AD_KEY,
                application, "Home"
            )
            // Recorded before publishing, so onCleared can still find the view while uiState holds
            // it.
            homeNativeAdView = WeakReference(adView)
            // The local strong reference keeps the view alive until it is published to the state.
            _uiState.update {
                it.copy(
                    adView = adView,
                    isAdViewLoading = false
                )
            }
        }
    }


    /**
     * Destroys the ad view before clearing the weak reference; once the view has been collected,
     * get returns null and nothing is destroyed.
     */
    override fun onCleared() {
        homeNativeAdView?.get()?.onDestroy()
        homeNativeAdView?.clear()
        super.onCleared()
    }

    /**
     * Forwards to the shared interstitial under the "home" key with three callbacks. The first
     * logs, may bump Constant.allInterCounter, calls onSoloDismiss and requests a new load. The
     * second is onShowedScenario, passed directly. The third invokes onDismissScenario if it is
     * not null.
     */
    fun showInterstitial(
        position: Int = 0,
        activity: Activity,
        onShowedScenario: () -> Unit,
        onSoloDismiss: () -> Unit,
        onDismissScenario: (() -> Unit)? = null,
    ) {
        MyApplication.interstitial.showInterstitial(
            activity, "home", {
                Log.d("showInterstitial_", "${position},${Constant.allInterCounter}")
                // Positions 10 and 12 are not counted towards the shared interstitial counter
                if (position != 10 && position != 12) {
                    // For example, position 3 raises the counter by one, while position 10 leaves
                    // it unchanged.
                    Constant.allInterCounter += 1
                }
                onSoloDismiss()
                // Requests another "home" interstitial after onSoloDismiss has run.
                loadInterstitial()
            }, onShowedScenario, {
                // Calls nothing when the caller left onDismissScenario at its default of null.
                onDismissScenario?.invoke()
            }
        )

    }


}
