/*
 * Holds the language screen's state, the selected locale code and an optional large native ad
 * view, and exposes it as a read-only StateFlow. Selecting a language changes only the in-memory
 * state, saveCurrentLocale writes a code to UserPreferences, and fetchSelectedLanguage reads it
 * back. loadNative and onDestroy form a pair: the ad is built once, then torn down and re-armed.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.Interstitial
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.LargeNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.Lists
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    private val userPreferences: UserPreferences
) : ViewModel() {


    /**
     * Second handle on the ad view besides uiState, used by onDestroy to reach and destroy it.
     */
    private var langNativeAdView: WeakReference<LargeNativeAdView>? = null

    private val _uiState = MutableStateFlow(SelectLanguageState())
    val uiState: StateFlow<SelectLanguageState> = _uiState.asStateFlow()


    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first emitted value is read; if the flow emits nothing, isNewUser keeps its
            // default.
            userPreferences.getBoolean(Constant.IS_NEW_USER).firstOrNull()
                ?.let { isNewUser = it }
        }
    }

    fun setDefaultLanguage(code: String) {
        _uiState.update {
            it.copy(selectedLanguage = code)
        }
    }

    var isNewUser = false

    /**
     * With a loaded interstitial, action runs when the ad is dismissed; with none, it runs at
     * once.
     */
    fun showInterstitial(activity: Activity, action: () -> Unit) {
        if (Interstitial.mInterstitialAd != null) {
            MyApplication.interstitial.showInterstitial(
                activity,
                "language",
                onShowedScenario = {},
                onSoloDismiss = action)
        } else {
            action()
        }
    }

    fun saveCurrentLocale(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreferences.setString(Constant.LANGUAGE_LOCALE_CODE, code)
        }
    }

    fun updateSelectedLang(code: String) {
        _uiState.update {
            it.copy(selectedLanguage = code)
        }
    }

    fun fetchSelectedLanguage() {
        viewModelScope.launch(Dispatchers.Default) {
            getSelectedLanguage { code ->
                _uiState.update {
                    it.copy(selectedLanguage = code)
                }
            }

        }
    }

    private suspend fun getSelectedLanguage(language: (String) -> Unit) {
        userPreferences.getString(Constant.LANGUAGE_LOCALE_CODE).firstOrNull()?.let {
            // A stored code missing from Lists.languageList becomes an empty string, so a stored
            // "xx" yields selectedLanguage "". If nothing is stored, the callback never runs and
            // the state is unchanged.
            language(Lists.languageList.find { item -> item.code == it }?.code ?: "")
        }
    }

    /**
     * Guards loadNative against building a second ad; only onDestroy resets it.
     */
    private var isCalled = false
    private var isUserComeFromSplash = false

    fun loadNative(activity: Activity) {
        isUserComeFromSplash = true
        // The ad is built at most once until onDestroy. Later calls only set isUserComeFromSplash.
        if (isCalled) return
        isCalled = true
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            // Built with the activity as context and published through uiState for the screen to
            // show.
            val adView = LargeNativeAdView(
                nativeAdId = RemoteConstant.ADMOB_LANGUAGE_NATIVE_AD_KEY,
                mContext = activity
            )
            langNativeAdView = WeakReference(adView)
            _uiState.update {
                it.copy(nativeAdView = adView)
            }
        }
    }


    fun onDestroy() {
        Log.d("onDestroy", "onDestroy: viewmodel lang")
        // Destroys the view, drops it from the state and resets isCalled, so the next loadNative
        // builds a fresh ad.
        langNativeAdView?.get()?.onDestroy()
        langNativeAdView?.clear()
        _uiState.update {
            it.copy(nativeAdView = null)
        }
        isCalled = false
    }


}
