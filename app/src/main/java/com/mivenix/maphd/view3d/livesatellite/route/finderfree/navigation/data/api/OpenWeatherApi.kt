package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather.WeatherResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface OpenWeatherApi {
    /**
     * The 5-day forecast in 3-hour steps for one place. The Response is returned whole, so the
     * caller checks isSuccessful itself.
     */
    @GET("data/2.5/forecast")
    suspend fun getWeather(
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("units") units: String,
        @Query("appid") appId: String
    ): Response<WeatherResponse>
}
