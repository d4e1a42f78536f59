/*
 * Immutable state for the find-address screen: map points, the location label, latitude, longitude
 * and postal code as strings, the saved addresses and the banner ad result. The defaults show
 * "Loading..." and a loading ad.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import com.google.android.gms.ads.AdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util.AdsResults
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveFindAddressEntity
import com.mapbox.geojson.Point

/**
 * Because this is a data class, each update comes from copy(), which keeps every field that is not
 * named in the call.
 */
data class FindAddressUiState(
    val currentPoint: Point? = null,
    val initialPoint: Point? = null,
    val currentLocation: String = "Loading...",
    val lat: String = "",
    val lng: String = "",
    val postalCode: String = "",
    val savedAddressList: List<SaveFindAddressEntity> = listOf(),
    val bannerAdState: AdsResults<AdView> = AdsResults.Loading()
)
