package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme

/** The capitalised spelling of [poppinsFamily] (Theme.kt), used by part of the screens. */
val PoppinsFamily = poppinsFamily
