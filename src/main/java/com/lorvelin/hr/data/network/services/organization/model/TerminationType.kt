/*
 * Defines the termination kinds, each pairing a fixed display string with a string resource. The
 * companion invoke turns raw text into a constant, and getLocalizedValue then reads that
 * constant's resource through a Context.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.content.Context
import com.lorvelin.hr.core.ui.R

enum class TerminationType(
    val value: String,
    val resourceId: Int,
) {
    TERMINATION(
        "Termination (Involuntary) Otkaz (Nevoljno)",
        R.string.android_termination_type_termination
    ),
    DEATH("Death Smrt", R.string.android_termination_type_death),
    RESIGNATION("Resignation (Voluntary) Ostavka (Dobrovoljno)", R.string.android_termination_type_resignation),
    MUTUAL_TERMINATION("Mutual Termination Sporazumni prekid", R.string.android_termination_type_mutual_termination),
    UNKNOWN("Unknown", R.string.android_unknown);

    fun getLocalizedValue(context: Context): String = context.getString(resourceId)

    companion object {
        // Returns the first constant, in declaration order, whose value contains the text. For
        // example, "Termination" is in both TERMINATION and MUTUAL_TERMINATION, so TERMINATION is
        // returned. Text found in no value gives null.
        operator fun invoke(value: String): TerminationType? = values().firstOrNull { it.value.contains(value) }
    }
}
