// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.plugin.locationcomponent.generated
// .LocationComponentSettings): the location component settings the app changes through
// `location.updateSettings { }`.
package com.mapbox.maps.plugin.locationcomponent.generated

import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.PuckBearing

class LocationComponentSettings(
    val enabled: Boolean,
    val puckBearingEnabled: Boolean,
    val puckBearing: PuckBearing,
    val locationPuck: LocationPuck,
) {
    class Builder(settings: LocationComponentSettings) {
        var enabled: Boolean = settings.enabled
        var puckBearingEnabled: Boolean = settings.puckBearingEnabled
        var puckBearing: PuckBearing = settings.puckBearing
        var locationPuck: LocationPuck = settings.locationPuck

        fun build() = LocationComponentSettings(enabled, puckBearingEnabled, puckBearing, locationPuck)
    }
}
