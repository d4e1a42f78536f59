/*
 * Turns a lazy list index into a content type by applying the given function to that item.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

class LegStepsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? by { contentType(items[it]) }
