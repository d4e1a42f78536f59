/*
 * Adapts a per-item content-type function to take a list index by looking up the item at that
 * position first.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

class ItemContentTypeOf<T>(
    private val contentType: Function1<T, Any?>,
    private val items: List<T>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
