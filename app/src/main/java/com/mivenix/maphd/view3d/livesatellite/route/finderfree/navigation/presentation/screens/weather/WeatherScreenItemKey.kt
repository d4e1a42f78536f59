/*
 * Turns a per-item key function into an index-based one: the index is resolved through items, then
 * key is applied.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather

internal class WeatherScreenItemKey(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
