/*
 * Gson fills the formatted_address and postcode strings from the JSON keys of the same names.
 */
package com.norvera.navigation.data.model.datamodel.nearby

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("formatted_address")
    val formatted_address: String,
    @SerializedName("postcode")
	val postcode: String
)
