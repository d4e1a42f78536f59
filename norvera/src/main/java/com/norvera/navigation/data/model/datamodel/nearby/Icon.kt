/*
 * Gson fills the prefix and suffix strings from the matching JSON keys.
 */
package com.norvera.navigation.data.model.datamodel.nearby

import com.google.gson.annotations.SerializedName

data class Icon(
    @SerializedName("prefix")
    val prefix: String,
    @SerializedName("suffix")
	val suffix: String
)
