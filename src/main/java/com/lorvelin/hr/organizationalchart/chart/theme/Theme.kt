/*
 * Picks a Material 3 color scheme and wraps the given content in MaterialTheme with that scheme
 * and the shared typography. When dynamicColor is true and the device runs API 31 or newer, the
 * scheme comes from the system's dynamic colors for the current context. Otherwise darkTheme
 * chooses one of the two fixed schemes.
 */
package com.lorvelin.hr.organizationalchart.chart.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

private val DarkColorScheme = darkColorScheme(
    primary = primary,
    secondary = primaryVariant1,
    tertiary = secondaryOrange,
    background = white
)

/**
 * This uses the same four colors as the dark scheme, so with dynamic color off, dark and light
 * mode show the same primary, secondary and tertiary colors and the same white background.
 */
private val LightColorScheme = lightColorScheme(
    primary = primary,
    secondary = primaryVariant1,
    tertiary = secondaryOrange,
    background = white
)

@Composable
fun OrgGraphTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect {
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = typography,
        content = content
    )
}
