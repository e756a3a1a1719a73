/*
 * Keys for passing values between screens in bundles. Lookups match the exact text, so a sender
 * and a receiver must use the same constant, and two constants with equal text share one slot.
 */
package com.lorvelin.hr.core.navigation.bundle

object BundleKeyConstants {
    const val CROP_IMAGE_KEY = "crop_image_key"
    const val DEACTIVATION_KEY = "deactivation_key"
    const val TIME_OFF_TYPE_DETAILS_KEY = "time_off_update_key"
    const val TIME_OFF_UPDATE_KEY = "time_off_update_key"
    const val REQUEST_TYPE_KEY = "request_type_key"
    const val REQUEST_SUBMITTED_KEY = "request_submitted_key"
    const val PRESELECTED_TIME_OFF_TYPE_KEY = "preselected_time_off_type_key"
    const val PERSONAL_VACATION_DAYS_KEY = "personal_vacation_days_key"
    const val REQUEST_DETAILS_TIME_OFF_REQUEST_KEY = "request_details_time_off_request_key"
    const val LOG_TIME_OFF_EMPLOYEE_INFO_KEY = "log_time_off_employee_info_key"
    const val FORCE_UPDATE_KEY = "force_update_key"
    const val NOTIFICATION_PERMISSION_KEY = "notification_permission_key"
    /**
     * These two keys are camel-case where most are snake-case, and a value stored under one is
     * found only by that exact text.
     */
    const val TIME_ATTENDANCE_KEY = "timeAttendanceModel"
    const val CLOCK_OUT_TYPE_KEY = "clockOutTypeKey"

    // Profile keys
    const val PROFILE_MODEL_KEY = "profile_model_key"
    /**
     * Same text as EMPLOYEE_UUID_KEY in NotificationDeeplinkConstants, so a value under either
     * constant is found under the other.
     */
    const val EMPLOYEE_UUID_KEY = "employeeUuid"
    const val DOCUMENT_UPLOADED_KEY = "document_uploaded_key"
}
