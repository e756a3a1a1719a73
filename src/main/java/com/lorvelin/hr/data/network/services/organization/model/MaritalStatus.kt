/*
 * Marital status options, each with a match string and a string resource that getLocalizedValue
 * shows.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.content.Context
import com.lorvelin.hr.core.ui.R

enum class MaritalStatus(val value: String, val resourceId: Int) {
    SINGLE("Single Slobodan/na", R.string.android_gender_single),
    MARRIED("Married U braku", R.string.android_marital_status_married),
    DIVORCED("Divorced Razveden/a", R.string.android_marital_status_divorced),
    SEPARATED("Separated Rastavljen/a", R.string.android_marital_status_separated),
    WIDOW("Widow Udovac/ica", R.string.android_marital_status_widow),
    OTHER("Other", R.string.android_type_other),
    UNKNOWN("Unknown", R.string.android_unknown);

    companion object {
        /**
         * Returns the first entry, in declaration order, whose value contains the input, so
         * "Married" finds MARRIED; unmatched input gives null, not UNKNOWN.
         */
        operator fun invoke(value: String): MaritalStatus? = values().find { it.value.contains(value) }
    }

    fun getLocalizedValue(context: Context) = context.getString(resourceId)
}
