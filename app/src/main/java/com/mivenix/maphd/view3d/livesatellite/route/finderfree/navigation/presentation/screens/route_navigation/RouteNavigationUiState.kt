/*
 * Holds the read-only state of the route-navigation screen: start and destination text and points,
 * computed routes with their duration, arrival and distance strings, travel mode, loading and
 * sheet flags, an error message, saved addresses and ad views.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import com.google.android.gms.ads.AdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util.AdsResults
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.MyAddressEntity
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.route.NavigationRoute

/**
 * Defaults describe the screen before any location or route is known, with no points or routes,
 * "driving" as the mode and the banner in its loading state. Changes come from copy() with altered
 * fields.
 */
data class RouteNavigationUiState(
    val currentlyWhichLocationSelected: String = "",
    val currentPoint: Point? = null,
    val currentLocation: String = "",
    val startAddressFullLength: String = "",
    val destinationLocation: String = "",
    val destinationPoint: Point? = null,
    val routes: List<NavigationRoute> = emptyList(),
    val totalDuration: String = "",
    val arrivedTime: String = "",
    val totalDistance: String = "",
    val drivingType: String = "driving",
    val routeLoadingDialog: Boolean = false,
    val navigationBottomSheet: Boolean = false,
    val routeErrorMessage : String = "",
    val nativeAdView: SmallNativeAdView? = null,
    val savedLocationList: List<MyAddressEntity> = emptyList(),
    val bannerAdState : AdsResults<AdView> = AdsResults.Loading()
)
