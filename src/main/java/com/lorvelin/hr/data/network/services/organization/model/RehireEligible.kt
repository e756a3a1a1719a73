/*
 * Rehire eligibility options, each with a match string and a string resource for display.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.content.Context
import com.lorvelin.hr.core.ui.R

enum class RehireEligible(val value: String, val resourceId: Int) {
    YES("Yes Da", R.string.android_eligible_for_rehire_yes),
    NO("No Ne", R.string.android_eligible_for_rehire_no),
    UPON_REVIEW("Upon review Razmatra se", R.string.android_eligible_for_rehire_upon_review),
    UNKNOWN("Other", R.string.android_type_other);

    companion object {
        /**
         * Substring search in declaration order, so "Da" finds YES; unmatched input yields null,
         * and "Other" maps to UNKNOWN.
         */
        operator fun invoke(value: String): RehireEligible? = values().find { it.value.contains(value) }
    }

    fun getLocalizedValue(context: Context) = context.getString(resourceId)
}
