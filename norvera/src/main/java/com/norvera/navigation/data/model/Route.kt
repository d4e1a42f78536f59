/*
 * Holds mutable origin and destination names with their latitude and longitude as doubles.
 */
package com.norvera.navigation.data.model

class Route(
    var originName: String,
    var destinationName: String,
    var originLatitude: Double,
    var originLongitude: Double,
    var destinationLatitude: Double,
    var destinationLongitude: Double
)
