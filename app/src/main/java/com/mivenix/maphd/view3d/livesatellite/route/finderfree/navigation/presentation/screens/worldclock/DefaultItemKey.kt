/*
 * Maps any item to a null key and ignores the item it receives.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

object DefaultItemKey : Function1<Any, Void?> {
    override fun invoke(item: Any): Void? {
        return null
    }
}
