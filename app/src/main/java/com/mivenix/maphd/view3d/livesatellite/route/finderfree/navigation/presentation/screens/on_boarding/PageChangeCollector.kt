/*
 * Turns each page index a flow emits into an OnPageChange event passed to the callback.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding

import kotlinx.coroutines.flow.FlowCollector

class PageChangeCollector(private val onEvent: (OnBoardingEvent) -> Unit) : FlowCollector<Int> {

    /**
     * Repeated indices are forwarded too; nothing is filtered.
     */
    override suspend fun emit(value: Int) {
        onEvent(OnBoardingEvent.OnPageChange(value))
    }
}
