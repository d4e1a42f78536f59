/*
 * Top-level Gson target, where the JSON "results" array becomes a list of Results.
 */
package com.norvera.navigation.data.model.datamodel.nearby

import com.google.gson.annotations.SerializedName

data class NearbyBase(

    @SerializedName("results")
	val results: List<Results>

)
