/*
 * Classifies a date string into a deactivation state. Each state carries text and background color
 * resource ids, and getText builds the matching indicator label.
 */
package com.lorvelin.hr.profile.model

import android.content.Context
import com.lorvelin.hr.core.extensions.toDate
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import com.lorvelin.hr.people.R
import java.time.LocalDate
import java.util.Locale

enum class DeactivationType(val txtColor: Int, val bgColor: Int) {
    ACTIVE(R.color.primary_500_to_900, R.color.secondary_yellow_50_to_75_transparency),
    INACTIVE(R.color.secondary_red, R.color.secondary_red_15_to_40_transparency),
    NONE(R.color.white_to_primary_900, R.color.white_to_primary_900);

    fun isActive(): Boolean = this == ACTIVE
    fun isInactive(): Boolean = this == INACTIVE
    fun isNone(): Boolean = this == NONE

    companion object {
        /**
         * An empty string gives NONE before any parsing. Otherwise the date is parsed with the
         * device's default locale and compared strictly with today. A later date gives ACTIVE, and
         * a date equal to or before today gives INACTIVE.
         */
        fun getType(date: String): DeactivationType {
            if (date.isEmpty()) return NONE
            val entryDate = date.convertToNonLocalizedDate(locale = Locale.getDefault())
            val todayDate = LocalDate.now().toDate()
            return if (entryDate > todayDate) ACTIVE else INACTIVE
        }
    }

    /**
     * Only ACTIVE has its own wording. Both INACTIVE and NONE use the inactive-date template.
     */
    fun getText(context: Context, date: String): String =
        when (this) {
            ACTIVE -> context.getString(R.string.android_indicator_active_until, date)
            else -> context.getString(R.string.android_indicator_inactive_date, date)
        }
}
