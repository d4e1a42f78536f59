/*
 * Fetches current weather for a latitude/longitude pair from the OpenWeather API, always in metric
 * units, as a cold Flow that runs on the IO dispatcher. A non-successful HTTP status is thrown as
 * HttpException. The catch operator logs and swallows upstream errors, so collectors see the flow
 * end without emitting anything.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository

import android.util.Log
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.OpenWeatherApi
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather.WeatherResponse
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WeatherRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

class WeatherRepositoryImpl @Inject constructor(
    private val api: OpenWeatherApi
): WeatherRepository {
    override fun getWeather(lat: String, lng: String, apiId: String): Flow<WeatherResponse> = flow {
        val response = api.getWeather(lat, lng, "metric", apiId)

        if (!response.isSuccessful) throw HttpException(response)

        // A successful response with a null body also emits nothing.
        val weatherResponse = response.body()
        weatherResponse?.let {
            emit(it)
        }
    }.catch { exception ->
        Log.e("WeatherRepository", "Error fetching weather", exception)
    }.flowOn(Dispatchers.IO)

}
