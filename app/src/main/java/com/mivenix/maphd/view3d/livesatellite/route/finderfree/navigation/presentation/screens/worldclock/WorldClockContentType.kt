/*
 * Turns a content-type function that takes an item into the index-based form by looking up the
 * zone at that index; an index past the end of `items` throws.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone

internal class WorldClockContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<CityTimeZone>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
