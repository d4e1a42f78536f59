/*
 * Builds the country info screen state and publishes it through a StateFlow that starts in loading
 * mode. Construction always starts the country fetch and, when the remote flags allow it, an ad
 * load on the IO dispatcher. Each job ends by copying its result into the shared state. The UI
 * pushes in query edits and the chosen country, and the chosen country goes through a separate
 * flow.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CountryInfoModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.CountryInfoRepository
import java.lang.ref.WeakReference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CountryInfoViewModel @Inject constructor(private val repository: CountryInfoRepository, private val context: Application): AndroidViewModel(context){
    private val _uiState = MutableStateFlow(CountryInfoUiState())
    val uiState: StateFlow<CountryInfoUiState> = _uiState

    private val _selectedCountry = MutableStateFlow<CountryInfoModel?>(null)
    val selectedCountry: StateFlow<CountryInfoModel?> = _selectedCountry.asStateFlow()

    /**
     * Guards loadNativeAd so a repeated call creates no second ad view; the flag is set before the
     * coroutine starts.
     */
    private var isCalled = false
    private var smallNativeAdView: WeakReference<SmallNativeAdView>? = null

    init {
        // An ad is requested only when all three remote flags allow it and the ad key is
        // non-empty; otherwise nativeAdView stays null.
        if (RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY.isNotEmpty() &&
            RemoteConstant.ADMOB_COUNTRY_NATIVE_IS_ENABLED) {
            loadNativeAd()
        }
        loadCountries()
    }

    private fun loadCountries() {
        // One update clears isLoading and sets the list together, so the UI leaves loading only
        // once countries arrive. The copy keeps any query already typed.
        viewModelScope.launch {
            val list = repository.getCountries()
            _uiState.update { it.copy(isLoading = false, countries = list) }
        }
    }

    private fun loadNativeAd(){
        if (isCalled) return
        isCalled = true
        viewModelScope.launch(Dispatchers.IO) {
            val adView = SmallNativeAdView(
                RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY, context, "country_info"
            )
            // This reference is held weakly; the UI state below holds the strong one.
            smallNativeAdView = WeakReference(adView)
            // update applies the copy atomically, so it does not overwrite a concurrent countries
            // or query change.
            _uiState.update { it.copy(nativeAdView = adView) }
        }
    }

    fun setSelectedCountry(country: CountryInfoModel) {
        // Kept apart from uiState, so choosing a country emits no new screen state.
        _selectedCountry.value = country
    }

    fun onQueryChange(newQuery: String) {
        // Only the query field changes; the countries list is left as it is here.
        _uiState.update { it.copy(query = newQuery) }
    }
}
