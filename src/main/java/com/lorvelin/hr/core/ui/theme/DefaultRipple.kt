/*
 * Builds the app's ripple configuration, tinting ripples with the theme palette's
 * primary500ToWhite color.
 */
package com.lorvelin.hr.core.ui.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable

@Suppress("DEPRECATION")
internal class DefaultRipple {

    /**
     * Must be called from composition because it reads MaterialTheme; all four RippleAlpha states
     * get the same 0.3 alpha.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun get(): RippleConfiguration = RippleConfiguration(
        color = MaterialTheme.customColorsPalette.primary500ToWhite,
        rippleAlpha = RippleAlpha(0.3f, 0.3f, 0.3f, 0.3f)
    )
}
