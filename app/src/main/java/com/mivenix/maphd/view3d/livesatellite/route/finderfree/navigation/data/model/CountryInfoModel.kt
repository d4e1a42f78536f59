/*
 * Plain value holder for one country's facts; it has no Room annotations, so it is not stored in a
 * table.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

data class CountryInfoModel(
    val name: String,
    val population: Long,
    val capital: String,
    val callingCode: String,
    val region: String,
    val abbreviation: String,
    val demonym: String,
    val timezone: String,
    val currencyCode: String,
    val flagURL: String
)
