/*
 * Formats jobTitleCount for the admin panel: exactly 1 uses the singular job titles string, -1
 * gives an empty string, and every other number, e.g. 0 or 12, uses the plural string with the
 * count inserted.
 */
package com.lorvelin.hr.admin.adminscreen.interactor

import com.lorvelin.hr.admin.R
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.data.network.services.organization.model.AdminPanelDataModel
import javax.inject.Inject

internal class GetJobTitlesValue @Inject constructor(
    private val stringProvider: StringProvider
) {
    fun execute(data: AdminPanelDataModel): String =
        when (data.jobTitleCount) {
            SINGULAR_VALUE -> stringProvider.getString(
                R.string.android_admin_job_titles_singular,
                data.jobTitleCount
            )
            // The -1 marker produces empty text rather than a count.
            INVALID_VALUE -> ""
            else -> stringProvider.getString(
                R.string.android_admin_job_titles_plural,
                data.jobTitleCount
            )
        }

    private companion object {
        const val INVALID_VALUE = -1
        const val SINGULAR_VALUE = 1
    }
}
