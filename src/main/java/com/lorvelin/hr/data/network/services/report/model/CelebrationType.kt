/*
 * Lists celebration kinds, each pairing a raw string with a string resource for display, and the
 * companion maps a raw string back to its constant.
 */
package com.lorvelin.hr.data.network.services.report.model

import android.content.Context
import androidx.annotation.StringRes
import com.lorvelin.hr.data.network.R

enum class CelebrationType(
    val value : String,
    @StringRes
    val resourceId: Int
) {
    BIRTHDAY("Birthday", R.string.android_celebrations_birthday),
    ANNIVERSARY("Anniversary", R.string.android_anniversary),
    COMPANY_ANNIVERSARY("Company Anniversary", R.string.android_companyAnniversary),
    HOLIDAY("Holiday", R.string.android_national_holiday),
    UNKNOWN("Unknown", R.string.android_unknown);

    /**
     * Resolves resourceId through the given Context, so the text follows the app's current locale.
     */
    fun getLocalizedValue(context: Context): String {
        return context.getString(resourceId)
    }

    companion object{
        /**
         * Lets callers write CelebrationType("Birthday") like a constructor, and matching is exact
         * and case-sensitive, so "birthday" gives null rather than UNKNOWN.
         */
        @Suppress("FunctionName")
        operator fun invoke(value : String) : CelebrationType?{
            for (celebrationType in values()){
                if (celebrationType.value == value){
                    return celebrationType
                }
            }
            return null
        }
    }
}
