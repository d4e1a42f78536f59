/*
 * Reads the saved nearby place as JSON from user preferences, shows it through uiState and sends
 * its point to the navigation repository as the destination. Collection starts in init, so each
 * newly saved place replaces the shown one. Banner ad status is tracked on its own: the screen
 * calls startAdLoading, then onAdLoaded or onAdFailed.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util.AdsResults
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.nearby.PlaceDetails
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.formatCoordinate
import com.mapbox.geojson.Point

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NearbyNavigationViewModel@Inject constructor(
    private val userPreferences: UserPreferences,
    private val navigationRepository: NavigationRepository
):ViewModel() {
    /**
     * Only this class writes the state; the screen gets the read-only view below.
     */
    private val _uiState = MutableStateFlow(NearbyNavigationUiState())
    val uiState: StateFlow<NearbyNavigationUiState> = _uiState.asStateFlow()

    init {
        // Show the saved nearby place and make it the navigation destination
        viewModelScope.launch {
            // Every stored value is handled. An empty or missing value is skipped and keeps the previous
            // state rather than clearing it.
            userPreferences.getString(Constant.nearbyPlaceDetails).onEach {
                if (!it.isNullOrEmpty()){
                    val place = Gson().fromJson(it, PlaceDetails::class.java)
                    // update copies the current state atomically; the inner it here is that state,
                    // not the preference string.
                    _uiState.update {
                        // Point.fromLngLat takes longitude first, so lng comes before lat;
                        // swapping them moves the point. A missing address or postal code becomes
                        // an empty string.
                        it.copy(
                            placePoint = Point.fromLngLat(place.lng, place.lat),
                            placeName = place.name,
                            placeLocation = place.address ?: "",
                            lat = place.lat.toString().formatCoordinate(),
                            lng =place.lng.toString().formatCoordinate(),
                            postal = place.postalCode ?: ""
                        )
                    }

                    // Set after the UI state, so the screen and the destination show the same
                    // place.
                    navigationRepository.setDestinationPoint(
                        Point.fromLngLat(place.lng,place.lat)
                    )

                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Starts as Loading, so the screen shows loading before any ad callback arrives.
     */
    private val _bannerAdState = MutableStateFlow<AdsResults<AdView>>(AdsResults.Loading())
    val bannerAdState: StateFlow<AdsResults<AdView>> = _bannerAdState.asStateFlow()
    fun startAdLoading() {
        _bannerAdState.value = AdsResults.Loading()
    }

    /**
     * Success keeps the loaded AdView so the UI can show that same view.
     */
    fun onAdLoaded(adView: AdView) {
        _bannerAdState.value = AdsResults.Success(adView)

    }

    /**
     * The message may be null and is passed on unchanged.
     */
    fun onAdFailed(message: String?) {
        _bannerAdState.value = AdsResults.Failed(message)
    }

}
