/*
 * Holds a country, a city and a stdcode value, all three as strings.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.std_code_model

data class STDCodeModel(
    val country: String,
    val city: String,
    val stdcode: String
)
