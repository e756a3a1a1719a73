/*
 * Sets whether the status and navigation bar icons are drawn dark for light backgrounds, through
 * WindowInsetsControllerCompat.
 */
package com.lorvelin.hr.core.ui.extensions

import android.os.Build
import android.view.Window

import androidx.core.view.WindowInsetsControllerCompat

import com.lorvelin.hr.core.ui.R

/**
 * Each call wraps decorView in a new controller; no state is kept here.
 */
fun Window.setHasLightStatusBars(value: Boolean) {
        WindowInsetsControllerCompat(this, this.decorView)
            .isAppearanceLightStatusBars = value
    }

@Suppress("DEPRECATION")
fun Window.setHasLightNavigationBars(value: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowInsetsControllerCompat(this, this.decorView)
                .isAppearanceLightNavigationBars = value
        } else {
            // Below API 26 the navigation bar color is set from a color resource instead of the
            // icon flag: translucent_navigation when value is true, transparent otherwise.
            navigationBarColor = context.getColor(
                if (value) R.color.translucent_navigation
                else android.R.color.transparent
            )
        }
    }
