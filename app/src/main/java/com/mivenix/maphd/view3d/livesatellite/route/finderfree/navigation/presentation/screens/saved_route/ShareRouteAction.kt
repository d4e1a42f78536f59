/*
 * Shares a saved route as plain text, with the start and destination address, locale or sublocale
 * name and coordinates, each block on its own lines.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

import android.content.Context

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.shareString

class ShareRouteAction(private val route: SaveRouteEntity, private val context: Context) : Function0<Unit> {
    override fun invoke() {
        // Any null field prints as "null" through the string templates. For example, start
        // coordinates 12.5 and 77.1 become "LatLng: [12.5, 77.1]". Each "\n " break leaves a
        // leading space on the next line.
        context.shareString(
            "Start Address: ${route.startAddress} " +
                    "\n " +
                    "Locale/SubLocale: ${route.startCityName} " +
                    "LatLng: [${route.startLatitude}, ${route.startLongitude}]" +
                    "\n" +
                    "Destination Address: ${route.endAddress} " +
                    "\n " +
                    "Locale/SubLocale: ${route.endCityName} " +
                    "LatLng: [${route.endLatitude}, ${route.endLongitude}]"
        )
    }
}
