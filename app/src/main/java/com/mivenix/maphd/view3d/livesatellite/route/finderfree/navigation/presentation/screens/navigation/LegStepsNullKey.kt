/*
 * Key function that ignores its argument and always returns null.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

object LegStepsNullKey : (Any?) -> Void? by { null }
