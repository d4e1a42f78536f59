/*
 * Top-level Gson model of a Geoapify reply, holding its type and its GeoFeature list.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.geo_apify_model

import com.google.gson.annotations.SerializedName

data class GeoapifyResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("features") val features: List<GeoFeature>
)
