/*
 * The month switcher's back and forward arrows. They are two composables that differ only in icon
 * and description.
 */
package com.lorvelin.hr.feature.timeattendance.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.lorvelin.hr.core.ui.theme.customColorsPalette

/**
 * The month switcher's arrows, tinted with the palette's primary300. The descriptions are what
 * accessibility services read.
 */
@Composable
fun PreviousMonthIcon() {
    // The AutoMirrored icon flips in right-to-left layouts, so "previous" still points toward the
    // start of the line.
    Icon(
        Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        "previous month",
        tint = MaterialTheme.customColorsPalette.primary300
    )
}

/**
 * This mirrors PreviousMonthIcon, using the right-pointing arrow.
 */
@Composable
fun NextMonthIcon() {
    // The tint is read from the theme on each composition, so it follows the current palette.
    Icon(
        Icons.AutoMirrored.Filled.KeyboardArrowRight,
        "next month",
        tint = MaterialTheme.customColorsPalette.primary300
    )
}
