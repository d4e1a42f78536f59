/*
 * DisposableMapEffect body that applies the puck settings, registers a listener writing indicator
 * altitude into progress, and returns a disposer that unregisters it. Each invocation adds a fresh
 * listener paired with its own disposer, so listeners do not pile up across effect restarts.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableDoubleState
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.location

class ProgressLocationEffect(
    private val progress: MutableDoubleState,
) : (DisposableEffectScope, MapView) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope, view: MapView): DisposableEffectResult {
        view.location.updateSettings(
           LocationPuckSettings
        )

        // This exact instance is handed to the disposer below so removal targets it.
        val listener = LocationProgressListener(progress)
        view.location.addOnIndicatorPositionChangedListener(listener)
        return MapLocationListenerDisposer(view, listener)
    }
}
