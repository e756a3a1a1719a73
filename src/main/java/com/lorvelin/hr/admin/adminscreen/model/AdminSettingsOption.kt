/*
 * Each constant pairs the drawable resource shown as its icon with the string resource used as its
 * title; both are resource IDs that callers must resolve, not ready values.
 */
package com.lorvelin.hr.admin.adminscreen.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvelin.hr.admin.R

enum class AdminSettingsOption(@DrawableRes val icon: Int, @StringRes val title: Int) {
    COMPANY_INFO(R.drawable.ic_building_variant, R.string.android_admin_company_info_item),
    JOB_TITLES(R.drawable.ic_suitcase, R.string.android_job_titles_title),
    DEPARTMENTS(R.drawable.ic_card, R.string.android_adminPanel_departments),
    LOCATIONS(R.drawable.ic_location, R.string.android_component_locations),
    REPORTS(R.drawable.ic_report, R.string.android_reports_reports)
}
