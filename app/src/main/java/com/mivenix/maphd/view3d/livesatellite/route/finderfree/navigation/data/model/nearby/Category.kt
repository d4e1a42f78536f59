/*
 * Gson model of one entry in a result's categories array.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.nearby

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("icon")
    val icon: Icon
)
