/*
 * Callable click handler that, on each invoke, passes the park category, near_park icon and park
 * title to gotoNext.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R

class ParkClick(
    private val gotoNext: (category: String, backIConId: Int, textId: Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        gotoNext("leisure.park", R.drawable.near_park, R.string.park)
    }
}
