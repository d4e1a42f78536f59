/*
 * Stores a (latitude, longitude) pair as currentPoint, swapping the order because fromLngLat takes
 * longitude first.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import com.mapbox.geojson.Point

internal suspend fun RouteNavigationViewModel.setCurrentPoint(point: Pair<Double, Double>){
    currentPoint = Point.fromLngLat(point.second, point.first)
}
