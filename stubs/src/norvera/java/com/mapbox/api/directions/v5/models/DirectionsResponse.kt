// Stand-in for the Mapbox Java SDK directions response (com.mapbox.api.directions.v5.models
// .DirectionsResponse), for the Navigation UI 0.x stand-in: the routes of one answer.
package com.mapbox.api.directions.v5.models

class DirectionsResponse(private val routes: List<DirectionsRoute>) {
    fun routes(): List<DirectionsRoute> = routes
}
