/*
 * Turns an item-key function into an index-based one by passing the zone at that index; an index
 * past the end of `items` throws.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone

internal class WorldClockItemKey(
    private val key: (Any) -> Any?,
    private val items: List<CityTimeZone>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
