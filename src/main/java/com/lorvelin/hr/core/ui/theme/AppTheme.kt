/*
 * Picks both the Material color scheme and the custom palette from one dark flag, which defaults
 * to the system setting, so the two always match.
 */
package com.lorvelin.hr.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colorScheme= if (darkTheme) {
        DarkColorScheme
    } else {
        LightColorScheme
    }
    val palette = if (darkTheme) darkCustomColorsPalette else lightCustomColorsPalette
    // Providing the palette here lets composables inside content read it through
    // MaterialTheme.customColorsPalette instead of the all-Unspecified default.
    CompositionLocalProvider(LocalCustomColorsPalette provides palette) {
        MaterialTheme(
            colorScheme = colorScheme,
            content = content,
        )
    }
}
