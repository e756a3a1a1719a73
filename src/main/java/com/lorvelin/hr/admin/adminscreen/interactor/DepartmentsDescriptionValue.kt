/*
 * Builds the departments text for the admin panel from departmentsCount: 1 picks the singular
 * string, -1 gives an empty string, and any other value, such as 0 or 7, picks the plural string
 * with the count filled in.
 */
package com.lorvelin.hr.admin.adminscreen.interactor

import com.lorvelin.hr.admin.R
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.data.network.services.organization.model.AdminPanelDataModel
import javax.inject.Inject

internal class DepartmentsDescriptionValue @Inject constructor(
    private val stringProvider: StringProvider
) {
    fun execute(data: AdminPanelDataModel): String {
        return when (data.departmentsCount) {
            SINGULAR_VALUE -> stringProvider.getString(
                R.string.android_departments_valueSingular,
                data.departmentsCount
            )
            INVALID_VALUE -> ""
            else -> stringProvider.getString(
                R.string.android_departments_valuePlural,
                data.departmentsCount
            )
        }
    }

    private companion object {
        /**
         * A count of -1 yields no text at all, not a formatted number.
         */
        const val INVALID_VALUE = -1
        const val SINGULAR_VALUE = 1
    }
}
