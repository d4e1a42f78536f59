package com.norvera.navigation.data.model

/**
 * A saved place: its name and coordinates, as stored in the places table.
 */
data class Location(val name: String, val latitude: Double, val longitude: Double)
