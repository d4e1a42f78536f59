/*
 * Keeps the search screen's state in one StateFlow fed by a SearchRepository. Saved addresses
 * stream into savedAddressList from init. Query text set by searchNewAddress passes through a
 * private StateFlow that starts repository searches, which fill myAddressList. The other methods
 * make single repository calls on Dispatchers.IO.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.MyAddressEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class SearchAddressViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
) : ViewModel() {

    private val _searchAddressState = MutableStateFlow(SearchAddressState())
    val searchAddressState: StateFlow<SearchAddressState> = _searchAddressState.asStateFlow()

    private val _searchQueryState = MutableStateFlow("")
    private val searchQueryState: StateFlow<String> = _searchQueryState.asStateFlow()

    init {
        getMyAddresses()
        // Only non-empty queries start a search, so clearing the text leaves the last results in
        // place. Each search collects the repository flow built from the whole query flow, and
        // every emission replaces myAddressList and clears isLoading.
        searchQueryState.onEach {
            if (it.isNotEmpty()) {
                searchRepository.searchNewAddress(searchQueryState).onEach {
                    _searchAddressState.update { searchTripState ->
                        searchTripState.copy(myAddressList = it, isLoading = false)
                    }
                }.launchIn(viewModelScope)
            }
        }.launchIn(viewModelScope)
    }
    
    /**
     * launchIn starts the collection in viewModelScope, not as a child of this IO coroutine. The
     * returned Job therefore ends at once, while the list keeps updating until the ViewModel is
     * cleared.
     */
    private fun getMyAddresses(): Job = viewModelScope.launch(Dispatchers.IO) {
        searchRepository.getMyAddresses().onEach {
            _searchAddressState.update { searchTripState ->
                searchTripState.copy(savedAddressList = it)
            }
        }.launchIn(viewModelScope)
    }

    fun getMyAddress(query: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // A null lookup leaves the current address unchanged.
        searchRepository.getMyAddress(query)?.also { myAddressEntity ->
            _searchAddressState.update { searchTripState ->
                searchTripState.copy(address = myAddressEntity)
            }
        }
    }

    fun setLoading(status: Boolean): Job = viewModelScope.launch(Dispatchers.IO) {
        _searchAddressState.update { searchTripState ->
            searchTripState.copy(isLoading = status)
        }
    }

    fun searchNewAddress(query: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // StateFlow ignores a value equal to the current one, so repeating a query starts no new
        // search.
        _searchQueryState.value = query
    }

    fun insert(entity: MyAddressEntity): Job =
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.insert(entity)
        }

    fun delete(address: String): Job = viewModelScope.launch(Dispatchers.IO) {
        searchRepository.delete(address)
    }
}
