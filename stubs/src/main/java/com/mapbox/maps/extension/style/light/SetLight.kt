// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.extension.style.light.setLight): sets the
// style's 3D lights, replacing the ones set before.
package com.mapbox.maps.extension.style.light

import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.light.generated.AmbientLight
import com.mapbox.maps.extension.style.light.generated.DirectionalLight

fun MapboxStyleManager.setLight(ambientLight: AmbientLight, directionalLight: DirectionalLight) {
    lights.clear()
    lights.add(ambientLight)
    lights.add(directionalLight)
}
