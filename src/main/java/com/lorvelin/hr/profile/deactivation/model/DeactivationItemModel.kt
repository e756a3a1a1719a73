/*
 * Describes the two selectable account actions, each tying a Deactivation state to its title,
 * description and icon resources.
 */
package com.lorvelin.hr.profile.deactivation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvelin.hr.people.R

enum class DeactivationItemModel(
    val deactivation: Deactivation,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val icon: Int
) {
    DEACTIVATION(
        deactivation = Deactivation.DEACTIVATE_ACCOUNT,
        title = R.string.android_deactivate_account,
        description = R.string.android_set_as_administrator_description,
        icon = R.drawable.ic_user_deactivation,
    ),
    REACTIVATION(
        deactivation = Deactivation.REACTIVATE_ACCOUNT,
        title = R.string.android_reactivate_account,
        description = R.string.android_set_as_employee_description,
        icon = R.drawable.ic_user_reactivation
    );

    companion object {
        /**
         * Returns the entries whose state differs from the given one, so DEACTIVATE_ACCOUNT yields
         * [REACTIVATION], and UNKNOWN, matching neither entry, yields both in declaration order.
         */
        fun getOtherDeactivationState(deactivation: Deactivation) =
            values()
                .toList()
                .filter { it.deactivation != deactivation }
    }
}
