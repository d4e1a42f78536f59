/*
 * Holds one Gson-parsed Geoapify feature, pairing its place properties with its geometry.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.geo_apify_model

import com.google.gson.annotations.SerializedName

data class GeoFeature(

    @SerializedName("type") val type: String?,
    @SerializedName("properties") val properties: GeoProperties,
    @SerializedName("geometry") val geometry: GeoGeometry

)
