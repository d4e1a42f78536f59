/*
 * Supplies a no-argument click action that passes the fuel category key, icon and title resources
 * to a navigation callback.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R

/**
 * As a () -> Unit, an instance can be passed directly wherever a click lambda is expected.
 */
class NearFuelClick(
    private val gotoNext: (String, Int, Int) -> Unit
) : () -> Unit {
    /**
     * Same argument order as HotelsGridItem: category key, icon, title.
     */
    override fun invoke() {
        gotoNext(
            "service.vehicle.fuel",
            R.drawable.near_fuel,
            R.string.near_fuel
        )
    }
}
