package com.lorvelin.hr.core.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Hex values are ARGB, and the leading FF makes every color fully opaque.
 */
val Primary500: Color = Color(0xFF1B3C4C)
val Primary600: Color = Color(0xFF133140)
val Primary200: Color = Color(0xFF7CA9BF)
val Primary300: Color = Color(0xFF548299)

val Primary900: Color = Color(0xFF04121A)
val Primary50: Color = Color(0xFFF2FBFF)
val Primary700: Color = Color(0xFF0D2633)
val Primary800: Color = Color(0xFF081C26)

val Primary75: Color = Color(0xFFD9F2FF)
val Primary25: Color = Color(0xFFF7FBFD)
val White: Color = Color(0xFFFFFFFF)

val Accent: Color = Color(0xFF0AC0B1)

val SecondaryAccent: Color = Color(0xFFEFFCFB)

val SecondaryAccent100: Color = Color(0xFF022623)

// light theme
val LightCustomColorsPalette = CustomColorsPalette(
    primary500 = Primary500,
    primary500ToWhite = White,
    primary50 = Primary50,
    primary50ToPrimary600 = Primary50,
    primary500ToPrimary75 = Primary500,
    primary300 = Primary300,
    primary75 = Primary75,
    primary75ToPrimary500 = Primary75,
    primary25 = Primary25,
    secondaryAccent = SecondaryAccent,
    accent = Accent,
    infoDot = Primary300
)

// dark theme
val DarkCustomColorsPalette = CustomColorsPalette(
    primary500 = White,
    primary500ToWhite = Primary900,
    primary50 = Primary700,
    primary50ToPrimary600 = Primary600,
    primary500ToPrimary75 = Primary200,
    primary300 = Primary200,
    primary75 = Primary500,
    primary75ToPrimary500 = Primary600,
    primary25 = Primary800,
    secondaryAccent = SecondaryAccent100,
    accent = Accent,
    infoDot = Primary300
)

/**
 * staticCompositionLocalOf does not track individual readers, so providing a new palette
 * recomposes everything under the provider. Without a provider, readers get CustomColorsPalette().
 */
val LocalCustomColorsPalette: ProvidableCompositionLocal<CustomColorsPalette> =
    staticCompositionLocalOf { CustomColorsPalette() }

/**
 * Reads the nearest provided palette, so it picks the light or dark set chosen higher in the tree.
 */
val MaterialTheme.customColorsPalette: CustomColorsPalette
    @Composable
    @ReadOnlyComposable
    get() = LocalCustomColorsPalette.current
