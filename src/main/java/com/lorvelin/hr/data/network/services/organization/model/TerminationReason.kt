/*
 * Termination reasons, each with a match string and a string resource; invoke maps raw text to an
 * entry and getLocalizedValue renders it.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.content.Context
import com.lorvelin.hr.core.ui.R

enum class TerminationReason(val value: String, val resourceId: Int) {
    PERFORMANCE("Performance Učinak", R.string.android_termination_reason_performance),
    RELOCATION("Relocation Preseljenje", R.string.android_termination_reason_relocation),
    /**
     * The two literals are joined into one value with a space between, so text from either half
     * matches through invoke.
     */
    LACK_OF_GROWTH_OPPORTUNITIES("Lack of growth oppotunities " + "Lack of growth options", R.string.android_termination_reason_lack_of_growth_opportunities),
    BETTER_OFFER("Better offer Bolja ponuda", R.string.android_termination_reason_better_offer),
    BETTER_WORK_CONDITIONS("Better work conditions Bolji uslovi rada", R.string.android_termination_reason_better_work_conditions),
    FURTHER_EDUCATION("Further education Nastavak obrazovanja", R.string.android_termination_reason_further_education),
    HEALTH_REASONS("Health reasons Zdravstveni razlozi", R.string.android_termination_reason_health_reasons),
    RETIREMENT("Retirement Penzija", R.string.android_termination_reason_retirement),
    UNKNOWN("Other", R.string.android_type_other);

    companion object {
        /**
         * Returns the first entry whose value contains the input, e.g. "Retirement" finds
         * RETIREMENT; unmatched input gives null rather than UNKNOWN.
         */
        operator fun invoke(value: String): TerminationReason? = values().find { it.value.contains(value) }
    }

    fun getLocalizedValue(context: Context) = context.getString(resourceId)
}
