package com.lorvelin.hr.notifications

import android.content.Intent
import com.lorvelin.hr.core.notifications.model.NotificationData
import com.lorvelin.hr.core.notifications.notificationshandler.INotificationHandler
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.mainactivity.ui.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Firebase Notification Service
 *
 * Note when app is in background, notification will be automatically sent to notification tray to be handled by system
 * but when app is in foreground, it won't be handled by the system and you have to handle it
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class FirebaseNotificationService : Hilt_FirebaseNotificationService() {

    @Inject
    lateinit var log: Logger

    @Inject
    lateinit var notificationHandler: INotificationHandler


    companion object {
        private const val TAG = "FirebaseNotification"
    }

    override fun onNewToken(token: String) {
        // This override only logs the token and passes it nowhere else.
        log.debug(TAG, "Refreshed token: $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        handleMessage(message)
    }

    /**
     * Builds the notification data from the message payload and handles it only when it has a notification type
     */
    private fun handleMessage(message: RemoteMessage) {
        // message.data holds only the data payload, so fields of a notification payload are not
        // read here.
        val data = message.data
        val notificationData = NotificationData(data)
        // Payloads that yield no notification type are dropped with no notification and no
        // broadcast.
        if (notificationData.notificationType != null) {
            handleNotification(notificationData)
        }

    }

    /**
     * Shows the notification and broadcasts that a notification arrived
     */
    private fun handleNotification(data: NotificationData) {
        notificationHandler.buildNotification(data, MainActivity::class.java)
        // This is sent after the notification is built. Receivers must register for this exact
        // action string, "NOTIFICATION".
        sendBroadcast(Intent("NOTIFICATION"))
    }


}
