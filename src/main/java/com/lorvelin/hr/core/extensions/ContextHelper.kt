/*
 * Context helpers for the clipboard, dark mode, screen metrics and strings read in a chosen
 * locale.
 */
package com.lorvelin.hr.core.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * The clip gets an empty label and holds plain text only.
 */
fun Context.copyToClipboard(text: CharSequence) {
    ContextCompat.getSystemService(this, ClipboardManager::class.java)?.setPrimaryClip(
        ClipData.newPlainText("", text))
}

fun Context.isDarkMode(): Boolean {
    val uiMode = resources?.configuration?.uiMode
    uiMode?.let {
        // Dark mode is reported only for an explicit night-yes setting; an undefined night mode
        // counts as light.
        return when(uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_YES -> true
            else -> false
        }
    }
    return false
}

/**
 * Returns width and height in pixels, then the density factor.
 */
fun Context.getScreenSize(): Triple<Int, Int, Float> {
    val metrics = resources.displayMetrics
    return Triple(metrics.widthPixels, metrics.heightPixels, metrics.density)
}

fun Context.getStringForLocale(locale: Locale, stringId: Int): String {
    // Copies the configuration so the locale change goes only to a new context and leaves this
    // context's resources unchanged.
    return with(Configuration(resources.configuration)) {
        setLocale(locale)
        createConfigurationContext(this).getString(stringId)
    }
}
