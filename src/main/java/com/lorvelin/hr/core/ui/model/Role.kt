/*
 * Gives each role a display string resource and a fixed tracking label, and finds roles by exact
 * constant name.
 */
package com.lorvelin.hr.core.ui.model

import android.content.Context
import androidx.annotation.StringRes
import com.lorvelin.hr.core.ui.R

enum class Role(@StringRes val resourceId: Int) {
    ROLE_ACCOUNT_OWNER(R.string.android_role_account_owner),
    ROLE_EMPLOYEE(R.string.android_role_employee),
    ROLE_ADMIN(R.string.android_role_admin),
    ROLE_LOGIN(R.string.android_role_login),
    UNKNOWN(R.string.android_unknown)
    ;

    val value get() = name

    fun getLocalizedValue(context: Context) = context.getString(resourceId)

    /**
     * Only ROLE_ADMIN and ROLE_EMPLOYEE get their own labels; all other roles report "Unknown".
     */
    fun getTrackingRoleName(): String {
        return when (this) {
            ROLE_ADMIN -> "Admin"
            ROLE_EMPLOYEE -> "Employee"
            else -> "Unknown"
        }
    }

    companion object {
        /**
         * The match is exact and case-sensitive, so "ROLE_ADMIN" gives ROLE_ADMIN, but "admin"
         * gives null rather than UNKNOWN.
         */
        operator fun invoke(value: String): Role? {
            return entries.find { it.value == value }
        }
    }
}
