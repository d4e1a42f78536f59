package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.atomic.AtomicBoolean

private const val TAG = "MobileAdsManager"

/**
 * Asks for the user's ad consent through UMP, then starts the Mobile Ads SDK once ads may be
 * requested. One instance lives in MyApplication.adsManager; each step is reported through
 * [mobileAdsState] and the listener set with [setOnMobileAdsStateChanged].
 */
class MobileAdsManager {

    enum class State {
        INITIALIZED,
        UNINITIALIZED,
        CONSENT_OBTAINED,
        CONSENT_ERROR,
        ALREADY_INITIALIZED
    }

    private val _mobileAdsState = MutableStateFlow(State.UNINITIALIZED)
    val mobileAdsState: StateFlow<State> = _mobileAdsState.asStateFlow()

    private var onMobileAdsStateChanged: ((State) -> Unit)? = null

    /** Set once MobileAds.initialize has been called, so the SDK is started only once. */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    private var consentInformation: ConsentInformation? = null

    fun setOnMobileAdsStateChanged(listener: (State) -> Unit) {
        onMobileAdsStateChanged = listener
    }

    private fun changeState(state: State) {
        // ALREADY_INITIALIZED is only an answer to initialized(); the SDK itself stays
        // INITIALIZED.
        if (state != State.ALREADY_INITIALIZED) {
            _mobileAdsState.value = state
        }
        onMobileAdsStateChanged?.invoke(state)
    }

    /**
     * Requests the consent information, shows the consent form when one is required, then starts
     * Mobile Ads if ads may be requested. UMP expects the main thread, so the work moves there.
     */
    fun initialize(activity: Activity, params: ConsentRequestParameters) {
        activity.runOnUiThread {
            changeState(State.UNINITIALIZED)
            val information = UserMessagingPlatform.getConsentInformation(activity)
            consentInformation = information
            information.requestConsentInfoUpdate(
                activity,
                params,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                        if (formError != null) {
                            Log.w(TAG, "${formError.errorCode}: ${formError.message}")
                            changeState(State.CONSENT_ERROR)
                        } else {
                            changeState(State.CONSENT_OBTAINED)
                        }
                        if (information.canRequestAds()) {
                            initializeMobileAds(activity)
                        }
                    }
                },
                { requestConsentError ->
                    Log.w(TAG, "${requestConsentError.errorCode}: ${requestConsentError.message}")
                    changeState(State.CONSENT_ERROR)
                }
            )
            // Consent given in an earlier session allows ads while the update is still running.
            if (information.canRequestAds()) {
                initializeMobileAds(activity)
            }
        }
    }

    /** Reports that Mobile Ads was started before (a later initMobileAds call). */
    fun initialized() {
        changeState(State.ALREADY_INITIALIZED)
    }

    private fun initializeMobileAds(activity: Activity) {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        MobileAds.initialize(activity) {
            changeState(State.INITIALIZED)
        }
    }
}
