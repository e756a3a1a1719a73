/*
 * Turns the flat string map of a push-notification payload into a localized title and body. The
 * constructor reads every key once, parses the type, dates, request status and role, and then sets
 * one boolean per notification type that says whether the fields that type's text needs are
 * present. getTitle and getBody switch on the parsed type. Each branch formats its specific string
 * resource only when its flag is true, and otherwise falls back to the generic default title or
 * description, so a payload with a missing field still yields readable text. All state is in vals
 * set once in the constructor, so the two methods can be called in any order and as often as
 * needed.
 */
package com.lorvelin.hr.core.notifications.model

import android.content.Context
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.navigation.deeplink.NotificationType
import com.lorvelin.hr.core.notifications.R
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.absoluteValue

/**
 * The only constructor takes the payload map, so an instance is always built from notification
 * data and never filled in later.
 */
class NotificationData {

    /**
     * Parsed from the same key whose raw text notificationTypeString keeps. The parsed value picks
     * the branch in getTitle and getBody, and null, such as when the key is absent, goes to the
     * default texts.
     */
    val notificationType: NotificationType?
    val notificationTypeString: String?
    val requestUuid: String?
    val employeeUuid: String?
    val selfEmployeeUuid: String?
    val notificationTag: String?

    private val firstName: String?
    private val lastName: String?
    private val cancelerFirstName: String?
    private val cancelerLastName: String?
    private val vacationType: String?
    private val startDate: Date?
    private val endDate: Date?
    private val requestStatus: RequestStatus?
    private val companyName: String?
    private val changedVacationDays: String?
    private val availableVacationDays: String?
    private val jobTitle: String?
    private val role: Role?

    private val fullName: String
        get() = "$firstName $lastName".takeIf { it.isNotBlank() }?.trim() ?: ""

    /**
     * Uses the same rule as fullName above: both parts are joined with one space and trimmed, and
     * an all-blank result becomes empty. For example, "Ana" and "" give "Ana ", then "Ana", while
     * "" and "" give " ", which is blank and so becomes "".
     */
    private val fullCancelerName: String
        get() = "$cancelerFirstName $cancelerLastName".takeIf { it.isNotBlank() }?.trim() ?: ""

    /**
     * Formats the start date and the end date with the LONG_ALL_WITH_DOTS pattern, building a new
     * SimpleDateFormat on each read. With both dates the result is "start-end", with only a start
     * it is "start", and with only an end it is "-end", because the hyphen is added whenever the
     * end date is present.
     */
    private val fullDate: String
        get() {
            var fullDate = startDate
                ?.let { SimpleDateFormat(DateFormatType.LONG_ALL_WITH_DOTS.dateFormat).format(it) }
                ?: ""
            // The end date is appended only when it is non-null, so a one-day request shows a
            // single date.
            endDate
                ?.let { SimpleDateFormat(DateFormatType.LONG_ALL_WITH_DOTS.dateFormat).format(it) }
                ?.let { endDateString ->
                    fullDate += "-$endDateString"
                }
            return fullDate
        }

    /**
     * These flags are computed once in the constructor. Each one lists the fields that its
     * notification's body formats, so a title and its body fall back to the defaults together.
     */
    private val hasParametersForRequestDetailsRequestedTimeOff: Boolean

    private val hasParametersForRequestDetailsCancelledTimeOff: Boolean

    private val hasParametersForRequestDetailsCanceledByAdmin: Boolean

    /**
     * The approved and declined flags check the same three fields, because both bodies take
     * vacation type, dates and status.
     */
    private val hasParametersForRequestDetailsApprovedTimeOff: Boolean

    private val hasParametersForRequestDetailsDeclinedTimeOff: Boolean

    private val hasParametersForProfilePersonalTabNewUser: Boolean

    private val hasParametersForProfilePersonalTabHaveNewManager: Boolean

    private val hasParametersForProfilePersonalTabYouBecomeManager: Boolean

    private val hasParametersForProfileTimeOffTabChangedVacationDays: Boolean

    private val hasParametersForProfileJobTabChangedJobTitle: Boolean

    private val hasParametersForProfileJobTabChangedRole: Boolean

    /**
     * A key missing from the map becomes null. Nothing is validated here beyond the null checks
     * that feed the flags below.
     */
    constructor(data: Map<String, String>) {
        notificationType = data[NOTIFICATION_TYPE]?.let { NotificationType.getFromString(it) }
        notificationTypeString = data[NOTIFICATION_TYPE]
        requestUuid = data[REQUEST_UUID]
        employeeUuid = data[EMPLOYEE_UUID]
        selfEmployeeUuid = data[SELF_EMPLOYEE_UUID]
        notificationTag = data[NOTIFICATION_TAG]

        firstName = data[FIRST_NAME]
        lastName = data[LAST_NAME]
        cancelerFirstName = data[CANCELER_FIRST_NAME]
        cancelerLastName = data[CANCELER_LAST_NAME]
        vacationType = data[VACATION_TYPE]
        // Both dates come from convertToNonLocalizedDate. Whatever that conversion yields, only
        // null counts as missing for the flags, and a present start date is required by every
        // time-off flag.
        startDate = data[START_DATE]?.let { it.convertToNonLocalizedDate() }
        endDate = data[END_DATE]?.let { it.convertToNonLocalizedDate() }
        // The raw status text is mapped through RequestStatus.getFromString. Its resourceId later
        // supplies the localized word in the approved and declined bodies.
        requestStatus = data[REQUEST_STATUS]?.let { RequestStatus.getFromString(it) }
        companyName = data[COMPANY_NAME]
        changedVacationDays = data[CHANGED_VACATION_DAYS]
        availableVacationDays = data[AVAILABLE_VACATION_DAYS]
        jobTitle = data[JOB_TITLE]
        // Any non-null role text is wrapped in Role, which alone is enough to set the role-change
        // flag.
        role = data[ROLE]?.let { Role(it) }

        // This flag also gates the REQUEST_DETAILS_LOGGED_TIME_OFF branches in both getTitle and
        // getBody, so a logged-time-off payload needs a first and last name too.
        hasParametersForRequestDetailsRequestedTimeOff =
            firstName != null && lastName != null && vacationType != null && startDate != null
        hasParametersForRequestDetailsCancelledTimeOff =
            firstName != null && lastName != null && startDate != null
        // Checks the canceler's name fields, not the employee's, because the admin-cancel body
        // prints fullCancelerName.
        hasParametersForRequestDetailsCanceledByAdmin =
            cancelerFirstName != null && cancelerLastName != null && startDate != null
        hasParametersForRequestDetailsApprovedTimeOff =
            vacationType != null && startDate != null && requestStatus != null
        hasParametersForRequestDetailsDeclinedTimeOff =
            vacationType != null && startDate != null && requestStatus != null
        hasParametersForProfilePersonalTabNewUser =
            firstName != null && lastName != null && companyName != null
        hasParametersForProfilePersonalTabHaveNewManager =
            firstName != null && lastName != null
        hasParametersForProfilePersonalTabYouBecomeManager =
            firstName != null && lastName != null
        // Only presence is checked here. getBody parses changedVacationDays with toInt, which
        // throws NumberFormatException for text that is not an integer, such as "1.5".
        hasParametersForProfileTimeOffTabChangedVacationDays =
            changedVacationDays != null && availableVacationDays != null
        hasParametersForProfileJobTabChangedJobTitle = jobTitle != null
        hasParametersForProfileJobTabChangedRole = role != null
    }

    /**
     * Returns a plain String from a resource with no format arguments. Gating it on the same flag
     * as the body keeps the title from appearing over a default description.
     */
    fun getTitle(context: Context) = when (notificationType) {
        NotificationType.REQUEST_DETAILS_REQUESTED_TIME_OFF ->
            if (hasParametersForRequestDetailsRequestedTimeOff) {
                context.getString(R.string.android_notification_new_time_off_request_title)
            } else {
                getDefaultTitle(context)
            }
        NotificationType.REQUEST_DETAILS_CANCELLED_TIME_OFF ->
            if (hasParametersForRequestDetailsCancelledTimeOff) {
                context.getString(R.string.android_notification_time_off_request_canceled_title)
            } else {
                getDefaultTitle(context)
            }
        NotificationType.REQUEST_DETAILS_APPROVED_TIME_OFF ->
            if (hasParametersForRequestDetailsApprovedTimeOff) {
                context.getString(R.string.android_notification_time_off_request_approved_title)
            } else {
                getDefaultTitle(context)
            }
        NotificationType.REQUEST_DETAILS_DECLINED_TIME_OFF ->
            if (hasParametersForRequestDetailsDeclinedTimeOff) {
                context.getString(R.string.android_notification_time_off_request_declined_title)
            } else {
                getDefaultTitle(context)
            }
        NotificationType.PROFILE_PERSONAL_TAB_NEW_USER ->
            if (hasParametersForProfilePersonalTabNewUser) {
                context.getString(R.string.android_notification_new_colleague_joined_title)
            } else {
                getDefaultTitle(context)
            }
        NotificationType.PROFILE_PERSONAL_TAB_HAVE_NEW_MANAGER ->
            if (hasParametersForProfilePersonalTabHaveNewManager) {
                context.getString(R.string.android_notification_you_have_new_manager_title)
            } else {
                getDefaultTitle(context)
            }
        NotificationType.PROFILE_PERSONAL_TAB_YOU_BECOME_MANAGER ->
            if (hasParametersForProfilePersonalTabYouBecomeManager) {
                context.getString(R.string.android_notification_you_became_manager_title)
            } else {
                getDefaultTitle(context)
            }
        NotificationType.PROFILE_TIME_OFF_TAB_CHANGED_VACATION_DAYS ->
            if (hasParametersForProfileTimeOffTabChangedVacationDays) {
                context.getString(R.string.android_notification_available_days_changed_title)
            } else {
                getDefaultTitle(context)
            }
        NotificationType.PROFILE_JOB_TAB_CHANGED_JOB_TITLE ->
            if (hasParametersForProfileJobTabChangedJobTitle) {
                context.getString(R.string.android_notification_new_job_title_title)
            } else {
                getDefaultTitle(context)
            }
        NotificationType.PROFILE_JOB_TAB_CHANGED_ROLE ->
            if (hasParametersForProfileJobTabChangedRole) {
                context.getString(R.string.android_notification_role_change_title)
            } else {
                getDefaultTitle(context)
            }
        // The admin-cancel title is chosen by the canceler-name flag rather than the
        // employee-cancel flag.
        NotificationType.REQUEST_DETAILS_CANCELLED_TIME_OFF_ADMIN ->
            if (hasParametersForRequestDetailsCanceledByAdmin) {
                context.getString(R.string.android_notification_time_off_request_canceled_by_admin_title)
            } else {
                getDefaultTitle(context)
            }
        // Uses the same flag as a requested time off, so this title falls back whenever the name,
        // vacation type or start date is missing.
        NotificationType.REQUEST_DETAILS_LOGGED_TIME_OFF ->
            if (hasParametersForRequestDetailsRequestedTimeOff) {
                context.getString(R.string.android_notification_time_off_logged_title)
            } else {
                getDefaultTitle(context)
            }
        else -> getDefaultTitle(context)
    }

    /**
     * Mirrors getTitle branch by branch. The arguments passed to each getString must stay in the
     * order the resource's placeholders expect, because getString formats them positionally.
     */
    fun getBody(context: Context) = when (notificationType) {
        NotificationType.REQUEST_DETAILS_REQUESTED_TIME_OFF ->
            if (hasParametersForRequestDetailsRequestedTimeOff) {
                // The vacation type is lowercased so it reads mid-sentence. fullDate may be a
                // range such as "start-end".
                context.getString(
                    R.string.android_notification_new_time_off_request_description,
                    fullName,
                    vacationType?.lowercase(),
                    fullDate
                )
            } else {
                getDefaultDescription(context)
            }
        NotificationType.REQUEST_DETAILS_CANCELLED_TIME_OFF ->
            if (hasParametersForRequestDetailsCancelledTimeOff) {
                context.getString(
                    R.string.android_notification_time_off_request_canceled_description,
                    fullName,
                    fullDate
                )
            } else {
                getDefaultDescription(context)
            }
        NotificationType.REQUEST_DETAILS_APPROVED_TIME_OFF ->
            if (hasParametersForRequestDetailsApprovedTimeOff) {
                // The status word comes from the status's resourceId, resolved through the same
                // context and then lowercased. It ends up null only if resourceId is null.
                context.getString(
                    R.string.android_notification_time_off_request_approved_description,
                    vacationType?.lowercase(),
                    fullDate,
                    requestStatus?.resourceId?.let {
                        context.getString(it)
                    }?.lowercase()
                )
            } else {
                getDefaultDescription(context)
            }
        NotificationType.REQUEST_DETAILS_DECLINED_TIME_OFF ->
            if (hasParametersForRequestDetailsDeclinedTimeOff) {
                // Uses the same arguments as the approved branch with a different resource. Only
                // the parsed notification type decides between the two.
                context.getString(
                    R.string.android_notification_time_off_request_declined_description,
                    vacationType?.lowercase(),
                    fullDate,
                    requestStatus?.resourceId?.let {
                        context.getString(it)
                    }?.lowercase()
                )
            } else {
                getDefaultDescription(context)
            }
        NotificationType.PROFILE_PERSONAL_TAB_NEW_USER ->
            if (hasParametersForProfilePersonalTabNewUser) {
                // companyName is passed raw, as received in the payload.
                context.getString(
                    R.string.android_notification_new_colleague_joined_description,
                    fullName,
                    companyName
                )
            } else {
                getDefaultDescription(context)
            }
        NotificationType.PROFILE_PERSONAL_TAB_HAVE_NEW_MANAGER ->
            if (hasParametersForProfilePersonalTabHaveNewManager) {
                context.getString(
                    R.string.android_notification_you_have_new_manager_description,
                    fullName
                )
            } else {
                getDefaultDescription(context)
            }
        NotificationType.PROFILE_PERSONAL_TAB_YOU_BECOME_MANAGER ->
            if (hasParametersForProfilePersonalTabYouBecomeManager) {
                context.getString(
                    R.string.android_notification_you_became_manager_description,
                    fullName
                )
            } else {
                getDefaultDescription(context)
            }
        NotificationType.PROFILE_TIME_OFF_TAB_CHANGED_VACATION_DAYS ->
            if (hasParametersForProfileTimeOffTabChangedVacationDays) {
                // The sign picks the resource and the absolute value is printed. For example, "3"
                // gives the added text with 3, "-2" gives the reduced text with 2, and "0" counts
                // as added, with 0.
                context.getString(
                    if ((changedVacationDays?.toInt() ?: 0) >= 0) {
                        R.string.android_notification_available_days_added_description
                    } else {
                        R.string.android_notification_available_days_reduced_description
                    },
                    changedVacationDays?.toInt()?.absoluteValue,
                    availableVacationDays
                )
            } else {
                getDefaultDescription(context)
            }
        NotificationType.PROFILE_JOB_TAB_CHANGED_JOB_TITLE ->
            if (hasParametersForProfileJobTabChangedJobTitle) {
                context.getString(
                    R.string.android_notification_new_job_title_description,
                    jobTitle
                )
            } else {
                getDefaultDescription(context)
            }
        NotificationType.PROFILE_JOB_TAB_CHANGED_ROLE ->
            if (hasParametersForProfileJobTabChangedRole) {
                // The role's resource string is lowercased for use inside the sentence.
                context.getString(
                    R.string.android_notification_role_change_description,
                    role?.resourceId?.let { context.getString(it) }?.lowercase()
                )
            } else {
                getDefaultDescription(context)
            }
        // Reuses the employee-cancel description resource but fills the name from the canceler
        // fields, so the canceler's name appears in the same sentence.
        NotificationType.REQUEST_DETAILS_CANCELLED_TIME_OFF_ADMIN ->
            if (hasParametersForRequestDetailsCanceledByAdmin) {
                context.getString(
                    R.string.android_notification_time_off_request_canceled_description,
                    fullCancelerName,
                    fullDate
                )
            } else {
                getDefaultDescription(context)
            }
        // Formats only the vacation type and dates, even though its flag also requires the name
        // fields.
        NotificationType.REQUEST_DETAILS_LOGGED_TIME_OFF ->
            if (hasParametersForRequestDetailsRequestedTimeOff) {
                context.getString(
                    R.string.android_notification_time_off_logged_description,
                    vacationType?.lowercase(),
                    fullDate
                )
            } else {
                getDefaultDescription(context)
            }
        else -> getDefaultDescription(context)
    }

    /**
     * Fallbacks shared by every branch whose flag is false and by any type without its own branch,
     * including a null type.
     */
    private fun getDefaultTitle(context: Context) = context.getString(R.string.android_notification_default_title)
    private fun getDefaultDescription(context: Context) = context.getString(R.string.android_notification_default_description)

    /**
     * The payload keys read by the constructor. A map entry is found only when its key matches
     * exactly, including the "canceller" spelling used for the canceler name keys.
     */
    private companion object {
        @Deprecated("Use firebase backend lib")
        const val NOTIFICATION_TYPE = "notificationType"
        @Deprecated("Use firebase backend lib")
        const val REQUEST_UUID = "requestUuid"
        @Deprecated("Use firebase backend lib")
        const val EMPLOYEE_UUID = "employeeUuid"
        @Deprecated("Use firebase backend lib")
        const val SELF_EMPLOYEE_UUID = "selfEmployeeUuid"
        @Deprecated("Use firebase backend lib")
        const val NOTIFICATION_TAG = "notificationTag"
        @Deprecated("Use firebase backend lib")
        const val FIRST_NAME = "firstName"
        @Deprecated("Use firebase backend lib")
        const val LAST_NAME = "lastName"
        // The wire key is spelled "cancellerFirstName" even though the constant uses one l.
        @Deprecated("Use firebase backend lib")
        const val CANCELER_FIRST_NAME = "cancellerFirstName"
        @Deprecated("Use firebase backend lib")
        const val CANCELER_LAST_NAME = "cancellerLastName"
        @Deprecated("Use firebase backend lib")
        const val VACATION_TYPE = "vacationType"
        @Deprecated("Use firebase backend lib")
        const val START_DATE = "startDate"
        @Deprecated("Use firebase backend lib")
        const val END_DATE = "endDate"
        @Deprecated("Use firebase backend lib")
        const val REQUEST_STATUS = "requestStatus"
        @Deprecated("Use firebase backend lib")
        const val COMPANY_NAME = "companyName"
        // Its value is expected to be a signed integer in text form, because getBody parses it
        // with toInt.
        @Deprecated("Use firebase backend lib")
        const val CHANGED_VACATION_DAYS = "changedVacationDays"
        @Deprecated("Use firebase backend lib")
        const val AVAILABLE_VACATION_DAYS = "availableVacationDays"
        @Deprecated("Use firebase backend lib")
        const val JOB_TITLE = "jobTitle"
        @Deprecated("Use firebase backend lib")
        const val ROLE = "role"
    }
}
