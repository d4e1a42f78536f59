/*
 * Immutable snapshot of the ISD code screen: loading flag, loaded countries, search text and
 * currently selected entry, if any.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.isd_code

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.isd_code_model.ISDCodeModel

data class ISDCodeUiState(
    val isLoading: Boolean = true,
    val countries: List<ISDCodeModel> = emptyList(),
    val query: String = "",
    val selected: ISDCodeModel? = null
)
