/*
 * Wraps a source flow of address lists; nothing runs until collect is called, and each collect
 * call starts a fresh collection of the source through its own EmptyMapCollector.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.MyAddressEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted address list to whether it is empty.
class EmptyMapFlow(
    private val source: Flow<List<MyAddressEntity>>,
): Flow<Boolean>{

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(EmptyMapCollector(collector))
    }

}
