/*
 * Singleton settings block for the location component: it installs the default 2D puck with a
 * bearing image and turns bearing display on. ProgressLocationEffect passes it to updateSettings.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings

  object LocationPuckSettings : (LocationComponentSettings.Builder) -> Unit {

            override fun invoke(builder: LocationComponentSettings.Builder) {
                builder.locationPuck = createDefault2DPuck(withBearing = true)
                builder.puckBearingEnabled = true
                // HEADING takes the puck's rotation from the device heading rather than from the
                // direction of travel.
                builder.puckBearing = PuckBearing.HEADING
            }
        }
