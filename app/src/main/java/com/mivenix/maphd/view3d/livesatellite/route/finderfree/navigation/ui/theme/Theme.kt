/*
 * Builds the app's Material 3 theme from a light colour scheme, drawn from the Color.kt palette,
 * and a typography that keeps every Material default style but sets its font to Poppins.
 * GPSSatelliteEarthMapTheme hands both to MaterialTheme, so composables inside it read them
 * through MaterialTheme. The scheme and the typography are top-level vals, built once and shared
 * by every call of the theme.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R

/** Poppins, the app's font, from res/font. */
val poppinsFamily = FontFamily(
    Font(R.font.poppins_light, FontWeight.Light),
    Font(R.font.poppins_regular, FontWeight.Normal),
    Font(R.font.poppins_medium, FontWeight.Medium),
    Font(R.font.poppins_semi_bold, FontWeight.SemiBold),
    Font(R.font.poppins_bold, FontWeight.Bold)
)

/**
 * Roles not named here keep the lightColorScheme defaults; primary is appBlue and secondary is
 * newBlue, each with white content on top.
 */
private val LightColorScheme = lightColorScheme(
    primary = appBlue,
    secondary = newBlue,
    tertiary = green,
    background = Color.White,
    surface = Color.White,
    onPrimary = Color.White,
    onSecondary = Color.White,
    onBackground = Color.Black,
    onSurface = Color.Black
)

/**
 * The default Material 3 styles are the base: each style below copies its size, weight and spacing
 * from here and changes only the font family, so a style left out of the list would keep the
 * default font.
 */
private val defaultTypography = Typography()

/** Poppins on every text style of Material 3. */
private val AppTypography = Typography(
    displayLarge = defaultTypography.displayLarge.copy(fontFamily = poppinsFamily),
    displayMedium = defaultTypography.displayMedium.copy(fontFamily = poppinsFamily),
    displaySmall = defaultTypography.displaySmall.copy(fontFamily = poppinsFamily),
    headlineLarge = defaultTypography.headlineLarge.copy(fontFamily = poppinsFamily),
    headlineMedium = defaultTypography.headlineMedium.copy(fontFamily = poppinsFamily),
    headlineSmall = defaultTypography.headlineSmall.copy(fontFamily = poppinsFamily),
    titleLarge = defaultTypography.titleLarge.copy(fontFamily = poppinsFamily),
    titleMedium = defaultTypography.titleMedium.copy(fontFamily = poppinsFamily),
    titleSmall = defaultTypography.titleSmall.copy(fontFamily = poppinsFamily),
    bodyLarge = defaultTypography.bodyLarge.copy(fontFamily = poppinsFamily),
    bodyMedium = defaultTypography.bodyMedium.copy(fontFamily = poppinsFamily),
    bodySmall = defaultTypography.bodySmall.copy(fontFamily = poppinsFamily),
    labelLarge = defaultTypography.labelLarge.copy(fontFamily = poppinsFamily),
    labelMedium = defaultTypography.labelMedium.copy(fontFamily = poppinsFamily),
    labelSmall = defaultTypography.labelSmall.copy(fontFamily = poppinsFamily)
)

/** The app's Material 3 theme (light colours, Poppins texts) around [content]. */
@Composable
fun GPSSatelliteEarthMapTheme(content: @Composable () -> Unit) {
    // No shapes are passed, so MaterialTheme uses its default shapes.
    MaterialTheme(
        colorScheme = LightColorScheme,
        typography = AppTypography,
        content = content
    )
}
