/*
 * Defines the fixed colors of the light and dark Material schemes and builds the two schemes that
 * AppTheme chooses between. Each constant is packed as 0xAARRGGBB, all with full alpha. Roles not
 * passed to lightColorScheme or darkColorScheme keep the library defaults for that mode. For
 * example, LightColorScheme sets no onSurface and DarkColorScheme sets no onSurfaceVariant.
 */
package com.lorvelin.hr.core.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Several values repeat custom palette constants: LightPrimary equals Primary500,
 * LightSecondaryContainer equals Primary75 and LightOutline equals Primary300. They are separate
 * vals, so editing one leaves the other unchanged.
 */
val LightPrimary = Color(0xFF1B3C4C)
val LightOnPrimary = Color(0xFFFFFFFF)
val LightPrimaryContainer = Color(0xFF0AC0B1)
val LightOnPrimaryContainer = Color(0xFF1B3C4C)
val LightSecondary = Color(0xFF0AC0B1)
val LightOnSecondary = Color(0xFF1B3C4C)
val LightSecondaryContainer = Color(0xFFD9F2FF)
val LightOnSecondaryContainer = Color(0xFF1B3C4C)
val LightSurface = Color(0xFFFFFBFE)
val LightOnSurfaceVariant = Color(0xFF49454F)
val LightError = Color(0xFFFF6659)
val LightOnError = Color(0xFFFFFFFF)
val LightOutline = Color(0xFF548299)

/**
 * In dark mode primary is white and onPrimary equals DarkSurface, so primary-colored content shows
 * light on the dark background.
 */
val DarkPrimary = Color(0xFFFFFFFF)
val DarkOnPrimary = Color(0xFF081C26)
val DarkPrimaryContainer = Color(0xFF0AC0B1)
val DarkOnPrimaryContainer = Color(0xFF1B3C4C)
val DarkSecondary = Color(0xFF0AC0B1)
val DarkOnSecondary = Color(0xFF1B3C4C)
val DarkSecondaryContainer = Color(0xFFFFFFFF)
val DarkOnSecondaryContainer = Color(0xFFE8DEF8)
val DarkSurface = Color(0xFF081C26)
val DarkOnSurface = Color(0xFFFFFFFF)
val DarkError = Color(0xFFFF6659)
val DarkOnError = Color(0xFFFFFFFF)
val DarkOutline = Color(0xFF548299)


/**
 * internal keeps both schemes inside this module; callers get them only through AppTheme.
 */
internal val LightColorScheme = lightColorScheme(
    primary = LightPrimary,
    onPrimary = LightOnPrimary,
    primaryContainer = LightPrimaryContainer,
    onPrimaryContainer = LightOnPrimaryContainer,
    secondary = LightSecondary,
    onSecondary = LightOnSecondary,
    secondaryContainer = LightSecondaryContainer,
    onSecondaryContainer = LightOnSecondaryContainer,
    surface = LightSurface,
    onSurfaceVariant = LightOnSurfaceVariant,
    error = LightError,
    onError = LightOnError,
    outline = LightOutline
)

internal val DarkColorScheme = darkColorScheme(
    primary = DarkPrimary,
    onPrimary = DarkOnPrimary,
    primaryContainer = DarkPrimaryContainer,
    onPrimaryContainer = DarkOnPrimaryContainer,
    secondary = DarkSecondary,
    onSecondary = DarkOnSecondary,
    secondaryContainer = DarkSecondaryContainer,
    onSecondaryContainer = DarkOnSecondaryContainer,
    surface = DarkSurface,
    onSurface = DarkOnSurface,
    error = DarkError,
    onError = DarkOnError,
    outline = DarkOutline
)
