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
         * Matches when the input is a whole word of an entry's value, case-sensitively. Returns null
         * if none matches.
         */
        operator fun invoke(value: String) = values().firstOrNull { value in it.value.split(" ") }
    }

    fun getLocalizedValue(context: Context) : String {
        return context.getString(this.resourceId)
    }
}
