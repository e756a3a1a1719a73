/*
 * Lists profile sections in groups (contact, personal and address details; time off; job details;
 * documents and engagement type), each tied to a string resource.
 */
package com.lorvelin.hr.profile.view.viewholder.headertype

import com.lorvelin.hr.core.ui.R

/**
 * resourceId is nullable, yet every constant here passes a non-null resource, so callers must
 * still handle null.
 */
enum class ProfileSectionType(val resourceId: Int?) {
    CONTACT_INFO(R.string.android_profile_contact_info),
    PERSONAL_INFO(R.string.android_profile_personal_info),
    ADDRESS_INFO(R.string.android_profile_address),

    TIME_OFF_BALANCE(R.string.android_timeOffTab_timeOffBalance_title),
    UPCOMING_TIME_OFF(R.string.android_profile_time_off_tab_upcoming_section),

    JOB_TITLE(R.string.android_job_title),
    HIRE_DATE(R.string.android_profile_hire_date),
    MANAGER(R.string.android_profile_manager),
    DIRECT_REPORTS(R.string.android_profile_direct_reports),
    DEPARTMENT(R.string.android_jobTab_department_title),
    LOCATION(R.string.android_profile_location),

    DOCUMENTS(R.string.android_documents_documentsTitle),
    ENGAGEMENT_TYPE(R.string.android_profile_engagementType);
}
