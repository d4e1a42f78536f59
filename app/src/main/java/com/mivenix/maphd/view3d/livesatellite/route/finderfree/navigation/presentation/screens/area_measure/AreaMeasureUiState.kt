/*
 * Bundles what the area measurement screen shows into one immutable value: map points, distance
 * text in three units, saved areas and the banner ad load result.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import com.google.android.gms.ads.AdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util.AdsResults
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveAreaEntity
import com.mapbox.geojson.Point

/**
 * Every field has a default, so a fresh state has no points and its banner ad state starts as
 * Loading.
 */
data class AreaMeasureUiState(
    val currentPoint: Point? = null,
    val initialPoint: Point? = null,
    val kmDistance: String = "",
    val feetDistance: String = "",
    val cmDistance: String = "",
    val pointList: List<Point> = listOf(),
    val savedAreaList: List<SaveAreaEntity> = listOf(),
    val bannerAdState: AdsResults<AdView> = AdsResults.Loading()
)
