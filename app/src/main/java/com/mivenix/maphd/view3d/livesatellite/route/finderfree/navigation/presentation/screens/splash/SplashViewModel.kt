/*
 * Runs the splash screen's startup and publishes its progress as `uiState`. In init it does four
 * things: it watches a counter of finished tasks, starts the consent flow if the network is up,
 * reads the new-user flag and registers a listener for interstitial state. The consent callback
 * and `getRemoteValues` each add one to the counter, and when it reaches 2 the application is
 * asked to load the splash interstitial. The interstitial callbacks then set progress and
 * readiness, which the screen watches before calling `showInterstitial`. `onCleared` swaps both
 * registered callbacks for empty ones.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.InterstitialAdsState
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.MobileAdsManager
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.HomeRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.isNetworkAvailable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val TAG = "SplashViewModel"

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val application: Application,
    private val userPreferences: UserPreferences,
    private val homeRepository: HomeRepository,
) : ViewModel() {


    /**
     * Starts from the defaults, so `isLoading` is true and `progress` is 0 until a callback
     * changes them.
     */
    private val _uiState = MutableStateFlow(SplashScreenState())
    val uiState: StateFlow<SplashScreenState> = _uiState.asStateFlow()

    // Counts finished startup tasks (consent and remote values); the splash interstitial loads after both
    private val _isBothTaskCompleted = MutableStateFlow(0)
    private val isBothTaskCompleted = _isBothTaskCompleted.asStateFlow()

    /**
     * Stays false until the read in init finishes, and also when the preference flow emits no
     * value.
     */
    var isNewUser: Boolean = false

    init {
        viewModelScope.launch {
            isBothTaskCompleted.collect {
                Log.d("SplashViewModel", "isBothTaskCompleted: $it")
                // The values 0 and 1 are skipped; with one consent step and one remote fetch
                // counted, the load starts at 2.
                if (it > 1) {
                    (application as MyApplication).loadInterstitial(
                        "splash", RemoteConstant.ADMOB_SPLASH_INTERSTITIAL_ID
                    )
                }
            }
        }

        // The consent listener is set only when the network is up at launch; offline, this path
        // never adds to the counter.
        viewModelScope.launch(Dispatchers.IO) {
            if (application.isNetworkAvailable()) {
                consentFormState(MyApplication.adsManager)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // `firstOrNull` takes a single value and stops collecting; a null result returns early
            // and leaves the field false.
            isNewUser =
                userPreferences.getBoolean(Constant.IS_NEW_USER).firstOrNull() ?: return@launch
        }

        // The listener is set inside init, before either background task can raise the counter and
        // trigger a load.
        interstitialAdState()

    }

    /**
     * Does nothing offline, and `fetched` is then never called. The fetch counts toward the ad
     * load only when `isLoadingInterstitial` is true. For example, consent gives 1, a fetch passed
     * true gives 2 and starts the load, while a fetch passed false leaves the count at 1.
     */
    fun getRemoteValues(isLoadingInterstitial: Boolean, fetched: () -> Unit) {
        if (application.isNetworkAvailable()) {
            viewModelScope.launch(Dispatchers.IO) {
                homeRepository.getRemoteValues {
                    if (isLoadingInterstitial) {
                        _isBothTaskCompleted.value += 1
                    }
                    // Runs after the counter update, on whatever thread the repository uses for
                    // its callback.
                    fetched.invoke()
                }
            }
        }
    }

    /**
     * Uses the same "splash" key that was passed to `loadInterstitial`, and passes `action`
     * through unchanged.
     */
    fun showInterstitial(activity: Activity, action: () -> Unit) {
        MyApplication.interstitial.showInterstitial(activity,
            "splash",
            onSoloDismiss = {
                _uiState.update {
                    // Clearing readiness once the ad is done keeps the screen from requesting it a
                    // second time.
                    it.copy(
                        isInterstitialReady = false, isConsentDone = true
                    )
                }
            },
            action
        )
    }


    /**
     * Replaces the callbacks held by application-wide objects, so they stop calling into this
     * model after its scope is cancelled.
     */
    override fun onCleared() {
        MyApplication.adsManager.setOnMobileAdsStateChanged { }
        (application as MyApplication).onInterstitialAdsStateChanged = { }
        super.onCleared()
    }

    /**
     * Consent obtained, consent error and already initialized each count as one finished task, so
     * a consent error does not block the ad load. Initialized and uninitialized only log or set
     * progress.
     */
    private fun consentFormState(adsManager: MobileAdsManager) {
        adsManager.setOnMobileAdsStateChanged {
            when (it) {
                MobileAdsManager.State.INITIALIZED -> {
                    Log.d("SplashViewModel", "consentFormScreen: INITIALIZED")
                }

                MobileAdsManager.State.UNINITIALIZED -> {
                    // Progress 1 marks the consent step as started but not finished.
                    _uiState.update { value -> value.copy(progress = 1) }
                    Log.d("SplashViewModel", "consentFormScreen: UNINITIALIZED")
                }

                MobileAdsManager.State.CONSENT_OBTAINED -> {
                    _isBothTaskCompleted.value += 1
                    Log.d("SplashViewModel", "consentFormSconsentFormScreencreen: CONSENT_OBTAINED")
                    // Progress 2 is set only on obtained consent, not on the error or
                    // already-initialized paths.
                    _uiState.update { value -> value.copy(progress = 2) }

                }

                MobileAdsManager.State.CONSENT_ERROR -> {
                    Log.d("SplashViewModel", "consentFormScreen: CONSENT_ERROR")
                    _isBothTaskCompleted.value += 1
                }

                MobileAdsManager.State.ALREADY_INITIALIZED -> {
                    Log.d("SplashViewModel", "consentFormScreen: ALREADY_INITIALIZED")
                    _isBothTaskCompleted.value += 1
                }
            }
        }
    }

    /**
     * Each state update is launched in `viewModelScope`, so it runs on the main dispatcher and is
     * dropped once the model is cleared.
     */
    private fun interstitialAdState() {
        (application as MyApplication).onInterstitialAdsStateChanged = {
            when (it) {
                // Progress 3 marks the ad load as started and clears any earlier readiness.
                InterstitialAdsState.INTERSTITIAL_LOADING -> {
                    Log.d("SplashViewModel", "INTERSTITIAL_LOADING: ")
                    viewModelScope.launch {
                        _uiState.update { value ->
                            value.copy(
                                progress = 3, isInterstitialReady = false
                            )
                        }
                    }
                }

                // Leaves `isLoading` as it is and only marks the ad as ready to show.
                InterstitialAdsState.INTERSTITIAL_LOADED -> {
                    Log.d("SplashViewModel", "INTERSTITIAL_LOADED: ")
                    viewModelScope.launch {
                        _uiState.update { value -> value.copy(isInterstitialReady = true) }
                    }
                }

                // A failed load is also reported as ready, with loading ended, so the screen goes
                // on without waiting for an ad.
                InterstitialAdsState.INTERSTITIAL_FAILED -> {
                    Log.d("SplashViewModel", "INTERSTITIAL_FAILED: ")
                    viewModelScope.launch {
                        _uiState.update { value ->
                            value.copy(
                                isLoading = false, isInterstitialReady = true
                            )
                        }
                    }
                }

                // Uses the same update as a failed load, so disabled ads and failed ads look alike
                // to the screen.
                InterstitialAdsState.INTERSTITIAL_OFF -> {
                    Log.d("SplashViewModel", "INTERSTITIAL_OFF: ")
                    viewModelScope.launch {
                        _uiState.update { value ->
                            value.copy(
                                isLoading = false, isInterstitialReady = true
                            )
                        }
                    }
                }
            }
        }
    }
}
