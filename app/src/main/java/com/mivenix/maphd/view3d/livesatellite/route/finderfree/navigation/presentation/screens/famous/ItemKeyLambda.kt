package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import kotlin.jvm.internal.Lambda

// Maps an item index to the key computed from that index and its item
internal class ItemKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : Lambda<Any?>(1), (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException rather than returning null.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
