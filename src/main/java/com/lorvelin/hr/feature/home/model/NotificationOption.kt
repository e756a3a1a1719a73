/*
 * Lists the notices the notification card can show, each pairing title and subtitle strings with a
 * button label; NotificationCardItem keeps them in a mutable list.
 */
package com.lorvelin.hr.feature.home.model

import com.lorvelin.hr.feature.home.R

enum class NotificationOption(val title: Int, val subtitle: Int, val button: Int) {

    EMAIL_VERIFICATION(R.string.android_home_notification_verify_email_title,
        R.string.android_home_notification_verify_email_subtitle,
        R.string.android_verify),
    REQUEST_APPROVALS(
        R.string.android_home_notification_request_approvals_title,
        R.string.android_home_notification_request_approvals_subtitle,
        R.string.android_review),
    /**
     * The title reuses a company info string rather than a home notification string.
     */
    ESTABLISH_DATE(
        R.string.android_companyInfo_establishDate,
        R.string.android_home_notification_establishDate_subtitle,
        R.string.android_component_set)
}
