/*
 * Decides whether to show an interstitial before leaving the permission screen and exposes a
 * loading flag. loadInterstitial calls moveNext at once when there is no unit id, the user has
 * purchased, or there is no network. Otherwise it sets isLoading and asks the shared
 * MyApplication.interstitial to load on demand. When the load callback fires, showInterstitial
 * runs, and moveNext follows from its action.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.Interstitial
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.isNetworkAvailable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PermissionViewModel @Inject constructor(
    @SuppressLint("StaticFieldLeak") private val context: Application,
    private val userPreferences: UserPreferences,
) : AndroidViewModel(context) {
    private val _uiState = MutableStateFlow(PermissionScreenState())
    val uiState: StateFlow<PermissionScreenState> = _uiState.asStateFlow()

    fun loadInterstitial(
        activity: MainActivity,
        moveNext: () -> Unit,
    ): Job = viewModelScope.launch {
        // Launched in viewModelScope rather than as a child, so this work is tied to the
        // ViewModel's lifetime, not to the returned Job.
        viewModelScope.launch {
            val adId = RemoteConstant.ADMOB_PERMISSION_INTERSTITIAL_ID
            // Skip the ad when there is no unit id, the user has purchased, or there is no network
            if (adId.isEmpty() || RemoteConstant.IN_APP_PURCHASED || !context.isNetworkAvailable()) {
                moveNext()
            } else {
                // Lets the UI show progress while the on-demand ad loads.
                _uiState.update { it.copy(isLoading = true) }
                MyApplication.interstitial.loadOnDemandInterstitial(
                    context,
                    adId,
                    "permission"
                ) { _ ->
                    showInterstitial(activity) {
                        // Resets the shared Interstitial.homeInterAdShow flag before navigation
                        // continues.
                        Interstitial.homeInterAdShow = false
                        moveNext()
                    }
                }
            }
        }

    }

    /**
     * Uses the "permission" placement with an empty onSoloDismiss; action is forwarded last, and
     * loadInterstitial passes its navigation step there.
     */
    fun showInterstitial(activity: Activity, action: () -> Unit) {
        MyApplication.interstitial.showInterstitial(activity, "permission", onSoloDismiss = {
        }, action)
    }


}
