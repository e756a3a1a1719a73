/*
 * Notification kinds, each with an integer id, parsed from the notification-type text. UNKNOWN,
 * with id -1, covers anything unrecognised.
 */
package com.lorvelin.hr.core.navigation.deeplink

enum class NotificationType(val id: Int) {
    REQUEST_DETAILS_REQUESTED_TIME_OFF(0),
    REQUEST_DETAILS_CANCELLED_TIME_OFF(1),
    REQUEST_DETAILS_APPROVED_TIME_OFF(2),
    REQUEST_DETAILS_DECLINED_TIME_OFF(3),
    PROFILE_PERSONAL_TAB_NEW_USER(4),
    PROFILE_PERSONAL_TAB_HAVE_NEW_MANAGER(5),
    PROFILE_PERSONAL_TAB_YOU_BECOME_MANAGER(6),
    PROFILE_TIME_OFF_TAB_CHANGED_VACATION_DAYS(7),
    PROFILE_JOB_TAB_CHANGED_JOB_TITLE(8),
    PROFILE_JOB_TAB_CHANGED_ROLE(9),
    REQUEST_DETAILS_CANCELLED_TIME_OFF_ADMIN(10),
    REQUEST_DETAILS_LOGGED_TIME_OFF(11),
    UNKNOWN(-1),
    ;

    companion object {
        /**
         * Matches the constant name exactly and by case, not the id. For example,
         * "PROFILE_JOB_TAB_CHANGED_ROLE" gives that constant, while "9" or a lowercase name gives
         * UNKNOWN.
         */
        fun getFromString(value: String) = values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
