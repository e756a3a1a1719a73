/*
 * Turns a color resource, resolved through the application context, into an RGB hex string.
 */
package com.lorvelin.hr.core.resource

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ColorProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun getColorHex(@ColorRes colorResId: Int): String {
        val color = ContextCompat.getColor(context, colorResId)

        // Masking drops alpha, so 0x80FF0000 becomes "#FF0000", always six uppercase hex digits.
        return String.format("#%06X", 0xFFFFFF and color)
    }
}
