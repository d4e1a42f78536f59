package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.compose.runtime.MutableDoubleState

class TiltToggle(
    private val tilt: MutableDoubleState
) : Function0<Unit> {

    // Switches between a flat view and a 60 degree tilt
    override fun invoke() {
        // Any nonzero tilt is reset to flat, not only 60.
        tilt.doubleValue = if (tilt.doubleValue == 0.0) 60.0 else 0.0
    }
}
