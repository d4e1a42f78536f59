/*
 * Function object that ignores its argument and always returns null.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

object SelectLanguageNoKeyItems : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
