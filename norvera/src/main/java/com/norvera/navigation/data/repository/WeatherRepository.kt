/*
 * Fetches weather for a latitude and longitude through WeatherApi, with the call wrapped by
 * SafeApiRequest's apiRequest. Error text is published through exceptionMessageLiveData, which is
 * cleared at the start of each request.
 */
package com.norvera.navigation.data.repository

import androidx.lifecycle.MutableLiveData
import com.norvera.navigation.data.model.datamodel.weather.WeatherRoot
import com.norvera.navigation.data.online.SafeApiRequest
import com.norvera.navigation.data.online.WeatherApi

class WeatherRepository(
    private val weatherApi: WeatherApi
) : SafeApiRequest() {
    private var apiId = "YOUR_WEATHER_API_KEY"
    val exceptionMessageLiveData = MutableLiveData<String>()

    suspend fun getWeatherData(lat: String, lng:String,
    ): WeatherRoot? {

        return apiRequest {
            // Clears the previous error first, so observers do not keep seeing a stale message.
            exceptionMessageLiveData.postValue(null)
            // the third parameter keeps its default value
            weatherApi.getWeatherData(lat,lng,
               app_id = apiId)
        }
    }

    override suspend fun getException(exception: String?) {

        // postValue allows this to run off the main thread.
        exceptionMessageLiveData.postValue(exception)
    }
}
