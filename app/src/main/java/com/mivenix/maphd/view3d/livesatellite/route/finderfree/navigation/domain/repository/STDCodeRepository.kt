package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.std_code_model.STDCodeModel

interface STDCodeRepository {
    suspend fun getCitiesByCountry(country: String): List<String>
    /**
     * Country and city are plain strings; the result is null when no entry matches.
     */
    suspend fun getSTDCode(country: String, city: String): STDCodeModel?
}
