/*
 * Exposes two read-only state flows for a lookup screen: a city list for a chosen country, and one
 * result for a country and city pair. Each request launches a coroutine in `viewModelScope` and
 * writes the repository's answer into its flow. `clearResult` resets the result to null, the value
 * it starts with.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.std_code_model.STDCodeModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.STDCodeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class STDCodeViewModel @Inject constructor(
    private val repository: STDCodeRepository
) : ViewModel() {

    private val _stdCodeResult = MutableStateFlow<STDCodeModel?>(null)
    val stdCodeResult: StateFlow<STDCodeModel?> = _stdCodeResult

    private val _cities = MutableStateFlow<List<String>>(emptyList())
    val cities: StateFlow<List<String>> = _cities

    fun loadCities(country: String) {
        viewModelScope.launch {
            _cities.value = repository.getCitiesByCountry(country)
        }
    }

    /**
     * Earlier lookups are not cancelled, so when two overlap, whichever finishes last sets the
     * result.
     */
    fun findSTDCode(country: String, city: String) {
        viewModelScope.launch {
            _stdCodeResult.value = repository.getSTDCode(country, city)
        }
    }

    fun clearResult() {
        _stdCodeResult.value = null
    }
}
