/*
 * Analytics event names sent when the permission screen's continue or decline control is tapped.
 */
package com.lorvelin.hr.common.notificationpermission.tracking

object NotificationPermissionEventNames {
    const val NOTIFICATION_PERMISSION_CONTINUE_TAPPED = "notificationPermissionContinueTapped"
    const val NOTIFICATION_PERMISSION_NO_TAPPED = "notificationPermissionNoTapped"
}
