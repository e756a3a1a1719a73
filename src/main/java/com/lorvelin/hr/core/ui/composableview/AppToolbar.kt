/*
 * Draws a Material 3 top app bar, which needs the experimental opt-in. The title uses the app's
 * titleLarge style, and the title and bar colours come from the theme's custom palette, so they
 * follow that palette. The back button keeps no state; each click just calls onBack, leaving
 * navigation to the caller.
 */
package com.lorvelin.hr.core.ui.composableview

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import com.lorvelin.hr.core.ui.styles.HRTextAppearance
import com.lorvelin.hr.core.ui.theme.customColorsPalette

/**
 * A top bar with the screen title and a back arrow that calls onBack. The arrow icon is the
 * shared lambda in ComposableSingletons$AppToolbarKt.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppToolbar(
    title: String,
    onBack: () -> Unit
) {
    // The title is given as a composable slot, so the bar positions it.
    TopAppBar(
        title = {
            Text(
                text = title,
                style = HRTextAppearance.titleLarge,
                color = MaterialTheme.customColorsPalette.primary500ToWhite
            )
        },
        navigationIcon = {
            IconButton(onClick = onBack, content = `ComposableSingletons$AppToolbarKt`.lambda_1)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.customColorsPalette.whiteToPrimary900
        )
    )
}
