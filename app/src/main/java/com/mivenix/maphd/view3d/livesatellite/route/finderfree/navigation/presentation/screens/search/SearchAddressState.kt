/*
 * Immutable snapshot of an optional address, two address lists, a coordinate pair and a loading
 * flag.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.search

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.MyAddressEntity

/**
 * Defaults give no address, empty lists, coordinates 0.0/0.0 and not loading; changes are made by
 * building a new instance, for example with copy().
 */
data class SearchAddressState(
    val address: MyAddressEntity? = null,
    val myAddressList: List<MyAddressEntity> = emptyList(),
    val savedAddressList: List<MyAddressEntity> = emptyList(),
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val isLoading: Boolean = false
)
