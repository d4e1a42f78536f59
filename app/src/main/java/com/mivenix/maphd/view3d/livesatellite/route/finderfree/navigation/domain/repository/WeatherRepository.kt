package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather.WeatherResponse
import kotlinx.coroutines.flow.Flow

interface WeatherRepository {
    /**
     * Coordinates are passed as strings; a failed request emits nothing.
     */
    fun getWeather(lat:String, lng:String, apiId: String): Flow<WeatherResponse>
}
