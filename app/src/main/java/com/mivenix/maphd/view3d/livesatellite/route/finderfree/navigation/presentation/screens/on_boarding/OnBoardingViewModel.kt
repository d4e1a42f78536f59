/*
 * Holds the on-boarding screen's state (pager position plus a medium and a full native ad view) in
 * a StateFlow and records that the user is no longer new. The medium ad is built once per instance
 * on the IO dispatcher and published straight into state. The full ad is also built once per
 * instance, but into companion fields so it outlives the instance that loaded it. getFullNativeAd
 * then copies it into this instance's state, so loadFullNative's coroutine must finish first for
 * the ad to appear.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.FullNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.MediumNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences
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
class OnBoardingViewModel @Inject constructor(
    private val userPreferences: UserPreferences,
) : ViewModel() {

    private val _uiState = MutableStateFlow(OnBoardingState())
    val uiState: StateFlow<OnBoardingState> = _uiState.asStateFlow()

    /**
     * Fire-and-forget write on the IO dispatcher; callers cannot wait for it to complete.
     */
    fun updateUserStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            userPreferences.setBoolean(Constant.IS_NEW_USER, false)
        }
    }

    /**
     * copy keeps the ad fields, so paging never drops a published ad view.
     */
    fun onPageChange(position: Int) {
        _uiState.update { it.copy(position = position) }
    }

    /**
     * One-shot guard per instance: it is never reset, so repeated calls such as recompositions
     * build at most one medium ad.
     */
    private var isCalled = false
    /**
     * Read only by onCleared to destroy the ad; the state holds the strong reference.
     */
    private var mediumNativeAdView: WeakReference<MediumNativeAdView>? = null
    fun loadNative(activity: Activity) {
        if (isCalled) return
        isCalled = true
        viewModelScope.launch(Dispatchers.IO) {
            val adView = MediumNativeAdView(
                RemoteConstant.ADMOB_ON_BOARD_LARGE_NATIVE_AD_KEY,
                activity, "on_board"
            )
            mediumNativeAdView = WeakReference(adView)
            // The local strong reference keeps the view alive until it is published to the state.
            _uiState.update { it.copy(nativeAdView = adView) }
        }

    }

    /**
     * Only the medium ad is destroyed here; the full ad lives in companion fields shared across
     * instances and is left alone.
     */
    override fun onCleared() {
        mediumNativeAdView?.get()?.onDestroy()
        super.onCleared()
    }

    companion object {
        /**
         * Shared across instances, so a later instance's getFullNativeAd can see an ad that an
         * earlier, cleared instance loaded.
         */
        var fullNativeAdView: WeakReference<FullNativeAdView>? = null

        /**
         * Keeps the view alive until getFullNativeAd hands it to a state, as the instance that
         * loads it is usually cleared before the on-boarding screen asks for it.
         */
        private var fullNativeAdHolder: FullNativeAdView? = null
    }

    /**
     * Same one-shot guard as isCalled, tracked separately so each ad type loads once.
     */
    private var isCalledFull = false
    fun loadFullNative(activity: Activity) {
        if (isCalledFull) return
        isCalledFull = true
        viewModelScope.launch(Dispatchers.IO) {
            // The strong holder is assigned before the weak reference is made, so the reference
            // never starts out pointing at a collectable object.
            fullNativeAdHolder = FullNativeAdView(
                RemoteConstant.ADMOB_ON_BOARD_FULL_NATIVE_AD_KEY,
                activity
            )
            fullNativeAdView = WeakReference(fullNativeAdHolder)
        }
    }

    /**
     * If the load coroutine has not run yet, state receives null and the holder is kept, so a
     * later call can still pick the ad up.
     */
    fun getFullNativeAd() {
        Log.d("AdmobNativeFull_", fullNativeAdView?.get().toString())
        _uiState.update { it.copy(fullNativeAdView = fullNativeAdView?.get()) }
        // Once the state holds the view, the companion drops its strong hold and the state keeps
        // the ad alive.
        if (uiState.value.fullNativeAdView != null) fullNativeAdHolder = null
    }
}
