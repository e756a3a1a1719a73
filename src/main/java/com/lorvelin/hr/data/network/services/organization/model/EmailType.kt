/*
 * Maps email type strings to enum constants, each carrying a string resource for its displayed
 * label.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.content.Context
import androidx.annotation.StringRes
import com.lorvelin.hr.core.ui.R

enum class EmailType(
    val value: String?,
    @StringRes
    val resourceId: Int
) {
    BUSINESS("Work", R.string.android_email_type_work),
    PRIVATE("Private", R.string.android_email_type_private),
    UNKNOWN("Unknown", R.string.android_unknown);

    fun getLocalizedValue(context: Context): String = context.getString(resourceId)

    companion object {
        // Returns the first constant whose value matches exactly. "Work" gives BUSINESS, while
        // null or "work" gives null rather than UNKNOWN.
        operator fun invoke(value: String?): EmailType? = EmailType.values().find { it.value == value }
    }
}
