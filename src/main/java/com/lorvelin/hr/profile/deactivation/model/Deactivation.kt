/*
 * Lists deactivation states, each pairing a wire string with a string resource that
 * getLocalizedValue resolves through a Context.
 */
package com.lorvelin.hr.profile.deactivation.model

import android.content.Context
import androidx.annotation.StringRes
import com.lorvelin.hr.core.ui.R

enum class Deactivation(
    val value: String,
    @StringRes val resourceId: Int
) {
    DEACTIVATE_ACCOUNT("DEACTIVATION_ACCOUNT", R.string.android_role_account_owner),
    REACTIVATE_ACCOUNT("REACTIVATION_ACCOUNT", R.string.android_role_employee),
    UNKNOWN("UNKNOWN", R.string.android_unknown),
    ;

    fun getLocalizedValue(context: Context): String =
        context.getString(resourceId)

    companion object {
        // Matches on the wire string, not the constant name: "DEACTIVATION_ACCOUNT" yields
        // DEACTIVATE_ACCOUNT, while an unmatched string yields null rather than UNKNOWN.
        operator fun invoke(value: String): Deactivation? {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }
    }
}
