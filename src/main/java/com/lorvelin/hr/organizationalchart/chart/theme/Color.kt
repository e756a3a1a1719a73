package com.lorvelin.hr.organizationalchart.chart.theme

import androidx.compose.ui.graphics.Color
import com.lorvelin.hr.organizationalchart.R

/**
 * Both fallback color schemes in Theme.kt use these same four values.
 */
val primary = Color(R.color.primary_500)
val primaryVariant1 = Color(R.color.primary_variant_1)
val secondaryOrange = Color(R.color.secondary_orange)
val white = Color(R.color.white)
