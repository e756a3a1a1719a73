/*
 * Builds fixed Compose text styles that all share one font family, and picks each style's weight
 * from that family's three font resources.
 */
package com.lorvelin.hr.core.ui.styles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorvelin.hr.core.ui.R

/**
 * The app's Compose text styles, on the Inter font the XML text appearances use.
 */
object HRTextAppearance {
    /**
     * Only Normal, Medium and Bold have their own resource, and each style below uses one of these
     * three weights.
     */
    private val inter = FontFamily(
        Font(R.font.inter_regular, FontWeight.Normal),
        Font(R.font.inter_medium, FontWeight.Medium),
        Font(R.font.inter_bold, FontWeight.Bold)
    )

    /**
     * Line heights run 4 to 8 sp above the font size: 22/28 here, then 14/20, 16/24 and 12/16
     * below.
     */
    val titleLarge = TextStyle(fontFamily = inter, fontWeight = FontWeight.Bold, fontSize = 22.sp, lineHeight = 28.sp)
    val titleSmall = TextStyle(fontFamily = inter, fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 20.sp)
    val bodyLarge = TextStyle(fontFamily = inter, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp)
    val bodyMedium = TextStyle(fontFamily = inter, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp)
    val bodySmall = TextStyle(fontFamily = inter, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp)
    /**
     * This style has the same font, weight, size and line height as titleSmall.
     */
    val labelLarge = TextStyle(fontFamily = inter, fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 20.sp)
}
