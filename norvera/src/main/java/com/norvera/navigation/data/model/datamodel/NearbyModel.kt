/*
 * Immutable pairing of a name with an integer image value, compared by data-class equality.
 */
package com.norvera.navigation.data.model.datamodel

data class NearbyModel(
    val name: String,
    val image: Int
)
