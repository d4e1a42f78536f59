/*
 * Declares one suspending call that returns the full list of country info models.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CountryInfoModel

interface CountryInfoRepository {
    suspend fun getCountries(): List<CountryInfoModel>
}
