/*
 * Declares the notification operations: creating channels, posting a notification that opens a
 * given activity, and cancelling by tag and id, by tag alone, by id or all at once.
 */
package com.lorvelin.hr.core.notifications.notificationshandler

import com.lorvelin.hr.core.notifications.model.NotificationData

interface INotificationHandler {

    fun setUpNotificationChannels()

    fun buildNotification(
        data: NotificationData,
        activityClass: Class<*>
    )

    fun removeNotification(tag: String, id: Int)

    fun removeNotification(id: Int)

    fun removeAllNotificationsWithTag(tag: String)

    fun removeActiveNotifications(tag: String)

    fun removeAllNotifications()

    fun hasActiveNotifications(): Boolean
}
