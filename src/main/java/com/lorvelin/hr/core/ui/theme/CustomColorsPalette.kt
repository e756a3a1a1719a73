/*
 * Adds app colors beyond the Material roles and delivers them through a composition local. Ten of
 * the twelve palette slots are named for their light color, then their dark color, while accent
 * and primary300 hold the same value in both instances. AppTheme provides one instance through
 * LocalCustomColorsPalette, and the customColorsPalette extension reads it back in any composable
 * below.
 */
package com.lorvelin.hr.core.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

@Immutable
data class CustomColorsPalette(
    val primary500ToWhite : Color = Color.Unspecified,
    val whiteToPrimary900  : Color = Color.Unspecified,
    val primary50ToPrimary700  : Color = Color.Unspecified,
    val primary50ToPrimary600  : Color = Color.Unspecified,
    val primary500ToPrimary200  : Color = Color.Unspecified,
    val primary300ToPrimary200  : Color = Color.Unspecified,
    val primary75ToPrimary500  : Color = Color.Unspecified,
    val primary75ToPrimary600  : Color = Color.Unspecified,
    val primary25ToPrimary800  : Color = Color.Unspecified,
    val secondaryAccentToSecondaryAccent100  : Color = Color.Unspecified,
    val accent  : Color = Color.Unspecified,
    val primary300  : Color = Color.Unspecified,
)

/**
 * Lower shade numbers are lighter: Primary25 (0xF7FBFD) is near white and Primary900 (0x04121A) is
 * near black.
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
val lightCustomColorsPalette = CustomColorsPalette(
    primary500ToWhite = Primary500,
    whiteToPrimary900 = White,
    primary50ToPrimary700 = Primary50,
    primary50ToPrimary600 = Primary50,
    primary500ToPrimary200 = Primary500,
    primary300ToPrimary200 = Primary300,
    primary75ToPrimary500 = Primary75,
    primary75ToPrimary600 = Primary75,
    primary25ToPrimary800 = Primary25,
    secondaryAccentToSecondaryAccent100 = SecondaryAccent,
    accent = Accent,
    primary300 = Primary300
)

// dark theme
val darkCustomColorsPalette = CustomColorsPalette(
    primary500ToWhite = White,
    whiteToPrimary900 = Primary900,
    primary50ToPrimary700 = Primary700,
    primary50ToPrimary600 = Primary600,
    primary500ToPrimary200 = Primary200,
    primary300ToPrimary200 = Primary200,
    primary75ToPrimary500 = Primary500,
    primary75ToPrimary600 = Primary600,
    primary25ToPrimary800 = Primary800,
    secondaryAccentToSecondaryAccent100 = SecondaryAccent100,
    accent = Accent,
    primary300 = Primary300
)

/**
 * With a static local, a change in the provided palette recomposes the whole subtree rather than
 * tracking each reader, which fits a value that only flips with the theme.
 */
val LocalCustomColorsPalette: ProvidableCompositionLocal<CustomColorsPalette> =
    staticCompositionLocalOf { CustomColorsPalette() }

val MaterialTheme.customColorsPalette: CustomColorsPalette
    @Composable
    @ReadOnlyComposable
    get() = LocalCustomColorsPalette.current
