/*
 * Pairs each edit-manager failure with the string resources for its alert; both cases share one
 * title and differ only in the message shown.
 */
package com.lorvelin.hr.profile.profileErrorType

import androidx.annotation.StringRes
import com.lorvelin.hr.people.R

enum class EditManagerErrorType(
    @StringRes
    val titleResourceId: Int,
    @StringRes
    val messageResourceId: Int
) {
    GET_PEOPLE_ERROR(
        R.string.android_alert_oops,
        R.string.android_error_failed_to_refresh
    ),
    SET_MANAGER_ERROR(
        R.string.android_alert_oops,
        R.string.android_set_manager_error_update_failed
    )
}
