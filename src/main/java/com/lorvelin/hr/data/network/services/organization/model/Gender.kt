package com.lorvelin.hr.data.network.services.organization.model

import android.content.Context
import com.lorvelin.hr.core.ui.R

enum class Gender(val value : String, val resourceId : Int) {

    MALE("Male Muški", R.string.android_gender_male),
    FEMALE("Female Ženski", R.string.android_gender_female),
    OTHER("Other Drugo", R.string.android_type_other),
    UNKNOWN("Unknown Nepoznato", R.string.android_unknown);

    companion object {
        /**
         * Matches when either word of an entry's value contains the input, case-sensitively. The
         * first entry in declaration order wins. Returns null if none matches.
         */
        operator fun invoke(value: String) = values().firstOrNull { it.value.contains(value) }
    }

    fun getLocalizedValue(context: Context) : String {
        return context.getString(this.resourceId)
    }
}
