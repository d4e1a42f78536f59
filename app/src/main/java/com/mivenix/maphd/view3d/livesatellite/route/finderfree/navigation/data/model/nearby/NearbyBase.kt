/*
 * Top-level Gson model of the nearby response, wrapping its results array.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.nearby

import com.google.gson.annotations.SerializedName

data class NearbyBase(
    @SerializedName("results")
    val results: List<Results>
)
