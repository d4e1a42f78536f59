/*
 * Converts each address list it receives into whether that list is empty, and sends that Boolean
 * on to the downstream collector.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.MyAddressEntity

import kotlinx.coroutines.flow.FlowCollector

class EmptyMapCollector(
    private val downStream : FlowCollector<Boolean>
): FlowCollector<List<MyAddressEntity>>{
    override suspend fun emit(value: List<MyAddressEntity>) {
        downStream.emit(value.isEmpty())
    }
}
