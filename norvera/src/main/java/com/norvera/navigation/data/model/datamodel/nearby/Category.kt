/*
 * Gson maps the JSON "icon" object into this category's Icon field.
 */
package com.norvera.navigation.data.model.datamodel.nearby

import com.google.gson.annotations.SerializedName

data class Category(

    @SerializedName("icon")
	val icon: Icon

)
