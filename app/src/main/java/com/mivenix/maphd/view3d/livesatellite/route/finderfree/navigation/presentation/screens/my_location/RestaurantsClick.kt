package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R

/**
 * Click handler for the restaurants item: forwards the cafe category with its icon and title to [gotoNext].
 */
class RestaurantsClick(
    private val gotoNext: (category: String, backIConId: Int, textId: Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The drawable and string match what RestaurantsItem draws, so the next screen gets the
        // same icon and title.
        gotoNext("catering.cafe", R.drawable.near_restaurants, R.string.restaurants)
    }
}
