/*
 * Base address, path segments, query keys and profile tab names for building deep links from push
 * notification data.
 */
package com.lorvelin.hr.core.navigation.deeplink

object NotificationDeeplinkConstants {
    const val BASE_URL = "https://links.hrapp.example/"
    /**
     * Each segment appended to BASE_URL gives the path "/profile" or "/time-off-request", which
     * HrDeepLinkType maps to ProfileDeepLink or TimeOffRequestDeepLink.
     */
    const val BASE_PROFILE = "profile"
    const val BASE_REQUEST_DETAILS = "time-off-request"
    const val REQUEST_UUID_KEY = "requestUuid"
    const val EMPLOYEE_UUID_KEY = "employeeUuid"
    const val SELF_EMPLOYEE_UUID_KEY = "selfEmployeeUuid"
    const val NOTIFICATION_TYPE_KEY = "notificationType"
    const val DEEP_LINK_TYPE_KEY = "deepLinkType"
    const val INITIAL_TAB_KEY = "initialTab"
    const val JOB_TAB_NAME = "Job"
    const val PERSONAL_TAB_NAME = "Personal"
    const val TIME_OFF_TAB_NAME = "TimeOff"
    const val NOTIFICATION_RECEIVED = "NOTIFICATION"
}
