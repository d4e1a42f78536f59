package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme

import androidx.compose.ui.graphics.Color

/** Brand blue of buttons, selected items and map markers. */
val appBlue = Color(0xFF1A73E8)

/** Blue of titles, icons and the primary actions of the newer screens. */
val newBlue = Color(0xFF3F6FFF)

/** Light blue of selected cards and chips. */
val lightBlue = Color(0xFFE9F4FE)

/** Grey of borders and disabled items. */
val gray = Color(0xFFB0B0B0)

/** Grey of secondary texts. */
val textGray = Color(0xFF7A7A7A)

/** Green of positive states (e.g. permission granted). */
val green = Color(0xFF33CF54)

/** Pale blue-green of text field backgrounds. */
val greenBlue = Color(0xFFEEF6F8)

/** Near-white of card and sheet backgrounds. */
val lightWhite = Color(0xFFF5F5F5)

/** Pastel backgrounds of the feature cards. */
val lightGreen = Color(0xFFE2FFF1)
val lightOrange = Color(0xFFFFF1ED)
val lightPurple = Color(0xFFF6EFFF)
val lightRed = Color(0xFFFFECF0)
val lightYellow = Color(0xFFFFFDED)
val lightBlueGray = Color(0xFFE8EDF5)

/** Orange accents (premium crown, warnings). */
val orange = Color(0xFFFF8B00)

/** Background of the nearby category cards. */
val nearbyBlue = Color(0xFFE9F1FF)

/** Dark brown-black of titles on the live navigation screen. */
val BlackBrown = Color(0xFF1F1B16)

/** Blue-brown of the saved places labels. */
val blueBrown = Color(0xFF3C4A5C)

/** Divider lines. */
val dividerColor = Color(0xFFE0E0E0)

/** Permission screen note: background, its texts and icons, and the grey texts. */
val BGYellowPerm = Color(0xFFFFF6DC)
val textYellowPerm = Color(0xFFC58A00)
val textGrayPerm = Color(0xFF6B6B6B)

/** Gradient of the premium screen's header: start, middle and end. */
val startColor = Color(0xFFDC3545)
val midColor = Color(0xFFFF8B00)
val endColor = Color(0xFFFBDB2E)
