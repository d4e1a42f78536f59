// Stand-in for the Mapbox Java SDK directions models (com.mapbox.api.directions.v5
// .DirectionsCriteria), newer than the served mapbox-sdk-services 5.8.0: the request values the
// app and the navigation stand-in use.
package com.mapbox.api.directions.v5

object DirectionsCriteria {
    const val PROFILE_DRIVING_TRAFFIC = "driving-traffic"
    const val PROFILE_DRIVING = "driving"
    const val PROFILE_WALKING = "walking"
    const val PROFILE_CYCLING = "cycling"

    const val GEOMETRY_POLYLINE6 = "polyline6"
    const val OVERVIEW_FULL = "full"

    const val METRIC = "metric"
    const val IMPERIAL = "imperial"
}
