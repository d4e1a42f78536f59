/*
 * Plain data holder for one country's calling code and details, with no Gson keys.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.isd_code_model

data class ISDCodeModel(
    val name: String,
    val flagRes: Int,
    val abbreviation: String,
    val callingCode: String,
    val continent: String,
    val capital: String
)
