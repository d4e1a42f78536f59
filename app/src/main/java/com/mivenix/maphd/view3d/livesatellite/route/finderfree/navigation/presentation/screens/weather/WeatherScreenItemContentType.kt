/*
 * Adapts a per-item content-type function into an index-based one by passing items[index] to
 * contentType.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather

internal class WeatherScreenItemContentType(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
