package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util

// Drops an event that arrives within 300 ms of the previous one.
internal class MultipleEventsCutterImpl: MultipleEventsCutter {
    private var lastEventTimeMs: Long = 0

    private val now: Long
        get() = System.currentTimeMillis()

    override fun processEvent(event: () -> Unit) {
        if (now - lastEventTimeMs >= 300L) {
            event.invoke()
        }
        // This is updated even when the event is dropped, so taps kept under 300 ms apart never
        // fire.
        lastEventTimeMs = now
    }
}
