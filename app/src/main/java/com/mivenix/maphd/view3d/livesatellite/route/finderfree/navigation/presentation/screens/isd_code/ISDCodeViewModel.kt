/*
 * Owns the ISD code screen state and changes it only through copy-based updates on one StateFlow.
 * Construction starts a coroutine that loads the countries from the repository once. The other
 * methods are UI callbacks that set the query or the selected country, and dismissDialog clears
 * that selection again.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.isd_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.isd_code_model.ISDCodeModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.ISDCodeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ISDCodeViewModel @Inject constructor(
    private val repository: ISDCodeRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(ISDCodeUiState())
    /**
     * Exposed as the read-only type, so only this class can write the state.
     */
    val uiState: StateFlow<ISDCodeUiState> = _uiState

    init {
        loadCountries()
    }


    private fun loadCountries() {
        viewModelScope.launch {
            // Runs inside viewModelScope, so the load is cancelled if the ViewModel is cleared
            // before it returns.
            val list = repository.getCountries()    // <-- THIS IS SUSPEND
            // update applies the copy to the latest state, so a query typed while loading is kept.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    countries = list
                )
            }
        }
    }

    /**
     * Only stores the text; the countries list is not filtered here.
     */
    fun onQueryChange(newQuery: String) {
        _uiState.update {

            it.copy(query = newQuery)
        }
    }

    fun onSelectCountry(country: ISDCodeModel) {
        _uiState.update { it.copy(selected = country) }
    }

    fun dismissDialog() {
        _uiState.update { it.copy(selected = null) }
    }
}
