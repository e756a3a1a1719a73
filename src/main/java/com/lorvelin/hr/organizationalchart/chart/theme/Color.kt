package com.lorvelin.hr.organizationalchart.chart.theme

import androidx.compose.ui.graphics.Color

/**
 * Both fallback color schemes in Theme.kt use these same four values, the ARGB values of
 * R.color.primary_500, primary_variant_1, secondary_orange and white.
 */
val primary = Color(0xFF0D1442)
val primaryVariant1 = Color(0xFF1565C0)
val secondaryOrange = Color(0xFFEF6C00)
val white = Color(0xFFFFFFFF)
