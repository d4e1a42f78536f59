/*
 * Adapts a per-item key function to take a list index by looking up the item first, and it always
 * yields a non-null key.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

class ItemKeyOf<T>(
    private val key: Function1<T, Any>,
    private val items: List<T>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
