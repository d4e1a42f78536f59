/*
 * Holds every value the live navigation screen renders as one immutable snapshot: the route
 * results, the start and end points, the formatted speed, duration, arrival time and distance, the
 * first instruction as shown and as spoken, and flags for the loading dialog and the sheets. The
 * defaults describe the screen before any route arrives.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.route.NavigationRoute

data class LiveNavigationUiState(
    val routeList: List<NavigationRoute> = listOf(),
    val currentPoint: Point? = null,
    val destinationPoint: Point? = null,
    val geometry: String = "",
    val speed: String = "",
    val currentBearing: Double = 0.0,
    val totalDuration: String = "",
    val arrivedTime: String = "",
    val totalDistance: String = "",
    val destinationName: String = "",
    val routeLoadingDialog: Boolean = false,
    val routeErrorMessage: String = "",
    val showTimeDistanceSheet: Boolean = true,
    val showLegsBottomSheet: Boolean = false,
    val showDirectionCard: Boolean = true,
    val firstPoint: String = "",
    val speakCurrentPoint: String = "",
    val driveDirectionHeadline: String = "",
    val driveDirectionDescription: String = "",
    val legSteps: List<LegStep> = listOf(),
    val voiceInstruction: String = "",
)
