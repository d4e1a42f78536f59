/*
 * Fetches Firebase Remote Config in a ViewModel, copies the ad switch flags and ad unit strings
 * into the shared RemoteConstant properties, and tells the UI through changeUiLiveData whether ads
 * may be shown. getRemoteValue starts one fetch at once and schedules a second one four seconds
 * later on a separate scope. Each fetch runs fireBaseRemoteFetch, which posts false when the
 * config instance is missing, the fetch fails or the main switch is off. It posts true only after
 * every value has been copied. onCleared cancels the separate scope, so a pending delayed fetch is
 * dropped.
 */
package com.norvera.navigation.ads

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RemoteAdsViewModel : ViewModel() {

    private val TAG = "AdsViewModel"
    /**
     * This scope is created with its own Job and no link to viewModelScope, so nothing ends it
     * with the ViewModel except the cancel in onCleared.
     */
    val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Observers get true only after a successful fetch with the main switch on, and false in every
     * other outcome; postValue lets the IO coroutine and the main-thread listener both write it.
     */
    val changeUiLiveData = MutableLiveData<Boolean>()

    /**
     * The returned Job completes soon after both fetches are launched, and cancelling it stops
     * neither fetch. The delayed fetch lives in scope, and each fireBaseRemoteFetch starts its own
     * job on viewModelScope.
     */
    fun getRemoteValue(activity: AppCompatActivity): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Fetch again after a short delay while the scope is still active
            scope.launch {
                // 4000 ms is four seconds. With the one-hour minimum fetch interval, this second
                // fetch may be served from the values the first one cached, and it posts another
                // value to changeUiLiveData.
                delay(4000L)
                // This check skips the second fetch once onCleared has cancelled scope.
                if (scope.isActive) {
                    Log.d(TAG, "getRemoteValue: scope")
                    fireBaseRemoteFetch(activity)
                }
            }
            // This first fetch starts at once and does not wait for the delayed one.
            fireBaseRemoteFetch(activity)
        }

    }

    /**
     * Cancelling scope first drops a delayed fetch that has not yet run; super.onCleared leaves
     * the clearing of viewModelScope to the ViewModel base class.
     */
    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    /**
     * The Job it returns belongs to viewModelScope; getRemoteValue does not keep it. The result
     * reaches callers only through changeUiLiveData and RemoteConstant.
     */
    private fun fireBaseRemoteFetch(activity: Activity): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Getting the instance can throw, for example when the default Firebase app has not
            // been initialized; that case becomes null here.
            val remoteConfig = try {
                Firebase.remoteConfig
            } catch (e: Exception) {
                null
            }
            if (remoteConfig == null) {
                // Posting false lets the UI go on without ads when no config instance is
                // available.
                changeUiLiveData.postValue(false)
                return@launch
            }
            val configSettings = remoteConfigSettings {
                // 3600 seconds is one hour. A fetch within that window of the last successful one
                // returns cached values instead of contacting the server.
                minimumFetchIntervalInSeconds = 3600
            }
            remoteConfig.setConfigSettingsAsync(configSettings)
            // The listener is scoped to the activity, so it is removed when that activity stops.
            // If the activity stops before the task completes, nothing is posted and
            // RemoteConstant is left unchanged.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity) { task ->
                    if (task.isSuccessful) {
                        // The main switch is read first. When it is off, none of the other
                        // RemoteConstant fields are updated and they keep whatever values they
                        // held before.
                        RemoteConstant.ADMOB_MAIN_SWITCH =
                            remoteConfig.getBoolean("ADMOB_MAIN_SWITCH")

                        // This branch leaves isFirebaseRemoteSuccess untouched, so its value from
                        // an earlier fetch remains.
                        if (!RemoteConstant.ADMOB_MAIN_SWITCH) {
                            changeUiLiveData.postValue(false)
                        } else {
                            // Ad unit identifiers are copied as strings. The keys must match the
                            // parameter names defined in the Remote Config console exactly.
                            RemoteConstant.ADMOB_SPLASH_INTERSTITIAL_ID =
                                remoteConfig.getString("ADMOB_SPLASH_INTERSTITIAL_ID")
                            RemoteConstant.ADMOB_HOME_INTERSTITIAL_ID =
                                remoteConfig.getString("ADMOB_HOME_INTERSTITIAL_ID")
                            RemoteConstant.ADMOB_BANNER_ID =
                                remoteConfig.getString("ADMOB_BANNER_ID")
                            RemoteConstant.ADMOB_APP_OPEN_ID =
                                remoteConfig.getString("ADMOB_APP_OPEN_ID")

                            RemoteConstant.ADMOB_NATIVE_AD_KEY =
                                remoteConfig.getString("ADMOB_NATIVE_AD_KEY")

                            RemoteConstant.ADMOB_MAIN_BANNER_CONTROL =
                                remoteConfig.getBoolean("ADMOB_MAIN_BANNER_CONTROL")
                            RemoteConstant.ADMOB_MAIN_INTERSTITIAL_CONTROL =
                                remoteConfig.getBoolean("ADMOB_MAIN_INTERSTITIAL_CONTROL")

                            RemoteConstant.ADMOB_MAIN_BANNER_CONTROL =
                                remoteConfig.getBoolean("ADMOB_MAIN_BANNER_CONTROL")

                            RemoteConstant.ADMOB_MAIN_INTERSTITIAL_CONTROL =
                                remoteConfig.getBoolean("ADMOB_MAIN_INTERSTITIAL_CONTROL")

                            // Each screen's interstitial flag is read with getBoolean, which
                            // yields false for a key that has no remote or default value, so an
                            // absent key turns that interstitial off.
                            RemoteConstant.ADMOB_SATELLITE_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_SATELLITE_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_ROUTE_MAP_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_ROUTE_MAP_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_MY_LOCATION_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_MY_LOCATION_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_VOICE_MAP_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_VOICE_MAP_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_FAMOUS_PLACES_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_FAMOUS_PLACES_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_TRAFFIC_ALERT_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_TRAFFIC_ALERT_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_ADDRESS_FINDER_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_ADDRESS_FINDER_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_3D_MAP_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_3D_MAP_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_STD_CODE_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_STD_CODE_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_ISD_CODE_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_ISD_CODE_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_SPEEDOMETER_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_SPEEDOMETER_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_COMPASS_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_COMPASS_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_AREA_MEASURE_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_AREA_MEASURE_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_SAVED_AREA_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_SAVED_AREA_INTERSTITIAL_IS_ENABLED")
                            RemoteConstant.ADMOB_SAVED_ROUTE_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_SAVED_ROUTE_INTERSTITIAL_IS_ENABLED")

                            RemoteConstant.ADMOB_SAVED_ADDRESS_INTERSTITIAL_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_SAVED_ADDRESS_INTERSTITIAL_IS_ENABLED")

                            // Banner flags per screen follow the same pattern as the interstitial
                            // flags above, with false for any absent key.
                            RemoteConstant.ADMOB_HOME_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_HOME_BANNER_IS_ENABLED")
                            RemoteConstant.ADMOB_SATELLITE_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_SATELLITE_BANNER_IS_ENABLED")
                            RemoteConstant.ADMOB_ROUTE_MAP_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_ROUTE_MAP_BANNER_IS_ENABLED")
                            RemoteConstant.ADMOB_MY_LOCATION_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_MY_LOCATION_BANNER_IS_ENABLED")
                            RemoteConstant.ADMOB_VOICE_MAP_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_VOICE_MAP_BANNER_IS_ENABLED")
                            RemoteConstant.ADMOB_FAMOUS_PLACES_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_FAMOUS_PLACES_BANNER_IS_ENABLED")
                            RemoteConstant.ADMOB_TRAFFIC_ALERT_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_TRAFFIC_ALERT_BANNER_IS_ENABLED")
                            RemoteConstant.ADMOB_ADDRESS_FINDER_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_ADDRESS_FINDER_BANNER_IS_ENABLED")
                            RemoteConstant.ADMOB_3D_MAP_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_3D_MAP_BANNER_IS_ENABLED")
                            RemoteConstant.ADMOB_STD_CODE_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_STD_CODE_BANNER_IS_ENABLED")
                            RemoteConstant.ADMOB_ISD_CODE_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_ISD_CODE_BANNER_IS_ENABLED")
                            RemoteConstant.ADMOB_SPEEDOMETER_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_SPEEDOMETER_BANNER_IS_ENABLED")
                            RemoteConstant.ADMOB_COMPASS_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_COMPASS_BANNER_IS_ENABLED")
                            RemoteConstant.ADMOB_AREA_MEASURE_BANNER_IS_ENABLED =
                                remoteConfig.getBoolean("ADMOB_AREA_MEASURE_BANNER_IS_ENABLED")

                            // These logs read the IDs again from remoteConfig, not from
                            // RemoteConstant, and write them at error level.
                            Log.e(
                                TAG,
                                "fireBaseRemoteFetch:ADMOB_SPLASH_INTERSTITIAL_ID ${
                                    remoteConfig.getString(
                                        "ADMOB_SPLASH_INTERSTITIAL_ID"
                                    )
                                }"
                            )
                            Log.e(
                                TAG,
                                "fireBaseRemoteFetch: ADMOB_HOME_INTERSTITIAL_ID${
                                    remoteConfig.getString(
                                        "ADMOB_HOME_INTERSTITIAL_ID"
                                    )
                                }"
                            )
                            Log.e(
                                TAG,
                                "fireBaseRemoteFetch: ADMOB_BANNER_ID${
                                    remoteConfig.getString(
                                        "ADMOB_BANNER_ID"
                                    )
                                }"
                            )
                            Log.e(
                                TAG,
                                "fireBaseRemoteFetch: ADMOB_APP_OPEN_ID${
                                    remoteConfig.getString(
                                        "ADMOB_APP_OPEN_ID"
                                    )
                                }"
                            )

                            // The flag is set only after every field above has been copied, so a
                            // reader that sees true also sees the full set of values from this
                            // fetch.
                            RemoteConstant.isFirebaseRemoteSuccess = true
                            // True is posted last, after all RemoteConstant writes in this
                            // listener.
                            changeUiLiveData.postValue(true)
                        }
                    } else {
                        // A failed fetch clears the success flag but leaves all other
                        // RemoteConstant values as they were, including any from an earlier
                        // successful fetch.
                        RemoteConstant.isFirebaseRemoteSuccess = false
                        changeUiLiveData.postValue(false)
                    }
                }
        }
    }
}
