/*
 * Fetches weather for a latitude and longitude and publishes it through LiveData, alongside a
 * loading flag and the error LiveData it shares with the repository.
 */
package com.norvera.navigation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvera.navigation.data.model.datamodel.weather.WeatherRoot
import com.norvera.navigation.data.repository.WeatherRepository
import com.norvera.navigation.utils.Coroutines
import kotlinx.coroutines.Job

class WeatherViewModel(private val repository: WeatherRepository) : ViewModel() {
    private var job: Job? = null
    var weatherLiveData = MutableLiveData<WeatherRoot>()
    /**
     * This is the repository's own LiveData object, so posting null to it here also clears what
     * the repository reports.
     */
    var errorMessageLiveData = repository.exceptionMessageLiveData
    var loader = MutableLiveData<Boolean>()
    private val TAG = "NearbyViewModel"

    fun getWeatherData(lat: String, lng: String) {
        loader.postValue(true)

        // Cancels any earlier request so that only the latest coordinates' result can be posted.
        job?.cancel()
        job = Coroutines.ioThenMain(
            {
                errorMessageLiveData.postValue(null)
                repository.getWeatherData(lat, lng)
            }, {
                loader.postValue(false)
                it?.run {
                    weatherLiveData.postValue(this)
                }
            })
    }

    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }
}
