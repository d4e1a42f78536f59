/*
 * Gson model of the geocodes object; its main key maps to nearbyMain.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.nearby

import com.google.gson.annotations.SerializedName

data class Geocodes(
    @SerializedName("main")
    val nearbyMain: NearbyMain
)
