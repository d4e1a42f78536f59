/*
 * An item-to-key function that returns null for every item.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

internal object WorldClockNullItemKey : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = null
}
