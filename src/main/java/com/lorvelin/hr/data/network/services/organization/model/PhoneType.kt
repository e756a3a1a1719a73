/*
 * Phone categories, each with a match value and a string resource for display.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.content.Context
import com.lorvelin.hr.core.ui.R

enum class PhoneType(val value: String, val resourceId: Int) {
    MOBILE("Mobile", R.string.android_phone_type_mobile),
    BUSINESS("Work", R.string.android_phone_type_work),
    HOME("Home", R.string.android_phone_type_home),
    UNKNOWN("Unknown", R.string.android_unknown);

    companion object {
        /**
         * Exact, case-sensitive match on value: "Work" gives BUSINESS, while "Business" gives
         * null.
         */
        operator fun invoke(value: String): PhoneType? = values().find { it.value == value }
    }

    fun getLocalizedValue(context: Context) = context.getString(resourceId)
}
