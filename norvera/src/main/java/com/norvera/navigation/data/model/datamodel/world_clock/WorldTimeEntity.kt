/*
 * TimeZoneEntity's fields minus searchName, all mutable; id defaults to 0.
 */
package com.norvera.navigation.data.model.datamodel.world_clock

data class WorldTimeEntity(
    var id: Int = 0,
    var countryName: String,
    var cityName: String,
    var timeZone: String,
)
