/*
 * Mutable city time zone record with searchName; id defaults to 0.
 */
package com.norvera.navigation.data.model.datamodel.world_clock

data class TimeZoneEntity (
    var id: Int = 0,
    var countryName: String,
    var cityName: String,
    var searchName: String,
    var timeZone: String
)
