/*
 * Fetches nearby places for a query and a position and publishes them, sorted by distance, as
 * LiveData. It also publishes a loading flag and exposes the repository's own error LiveData. Only
 * the newest request is kept running.
 */
package com.norvera.navigation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvera.navigation.data.model.datamodel.NearbyModel
import com.norvera.navigation.data.model.datamodel.nearby.Results
import com.norvera.navigation.data.repository.NearbyRepository
import com.norvera.navigation.utils.Coroutines
import kotlinx.coroutines.Job

class NearbyViewModel(private val repository: NearbyRepository) : ViewModel() {
    private var job: Job? = null
    var nearByLiveData = MutableLiveData<List<Results>>()
    var errorMessageLiveData = repository.exceptionMessageLiveData
    var loader = MutableLiveData<Boolean>()
    private val TAG = "NearbyViewModel"

    suspend fun getPlacesList(): List<NearbyModel> {
        return repository.getNearbyPlaces()
    }
    fun getNearByList(query: String,  latLng: String) {
        loader.postValue(true)

        // Cancelling the previous job keeps an older, slower reply from overwriting newer results.
        job?.cancel()
        job = Coroutines.ioThenMain(
            {
                errorMessageLiveData.postValue(null)
                repository.getPlacesData(query, latLng)
            }, {
                loader.postValue(false)
                // A null reply posts no list, so observers keep the previous results; distances
                // 300, 120 and 500 would be posted in the order 120, 300, 500.
                it?.run {
                    nearByLiveData.postValue(this.results.sortedBy { it.distance })
                }
            })
    }

    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }
}
