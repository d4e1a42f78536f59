/*
 * Turns an item-to-key lambda into an index-to-key one, and an index outside items throws.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

class ItemKeyFunction(private val key: (item: Any?) -> Any, private val items: List<Any?>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
