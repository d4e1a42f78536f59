package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme

/*
 * The capitalised spellings of the palette in Color.kt, used by part of the screens.
 * They stand in a file of their own: in one file `AppBlue` and `appBlue` would both compile
 * to the getter `getAppBlue`.
 */

val AppBlue = appBlue
val NewBlue = newBlue
val LightBlue = lightBlue
val Gray = gray
val TextGray = textGray
val Green = green
