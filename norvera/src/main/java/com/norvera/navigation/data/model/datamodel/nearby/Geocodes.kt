/*
 * Gson reads the JSON "main" object into the nearbyMain field.
 */
package com.norvera.navigation.data.model.datamodel.nearby

import com.google.gson.annotations.SerializedName

data class Geocodes(

    @SerializedName("main")
	val nearbyMain: NearbyMain

)
