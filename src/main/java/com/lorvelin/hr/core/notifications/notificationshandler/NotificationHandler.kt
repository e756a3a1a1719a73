/*
 * Posts and cancels system notifications through the injected NotificationManager. On Android O
 * and later, setUpNotificationChannels must run before buildNotification, because every
 * notification is built on DEFAULT_CHANNEL_ID, the only channel this class creates.
 * buildNotification fills a NotificationCompat builder with title, body, icon and a tap intent for
 * the given activity. It then posts the notification either under the data's tag and
 * NotificationType id or under a time-derived id. The removal methods follow that choice: tagged
 * notifications can be cancelled by tag across every NotificationType id, while untagged ones can
 * only be cancelled by id or by cancelAll.
 */
package com.lorvelin.hr.core.notifications.notificationshandler

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import com.lorvelin.hr.core.navigation.deeplink.NotificationType
import com.lorvelin.hr.core.notifications.R
import com.lorvelin.hr.core.notifications.model.NotificationData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject

class NotificationHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationManager: NotificationManager
) : INotificationHandler {
    /**
     * Channels created by setUpNotificationChannels; each name is a string resource that is
     * resolved only when the channel is created.
     */
    private val channels = listOf(
        NotificationChannel(
            id = DEFAULT_CHANNEL_ID,
            name = R.string.notification_channel_default
        )
    )

    override fun buildNotification(data: NotificationData, activityClass: Class<*>) {
        val notificationBuilder = NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID).apply {
            setUpBuilder(this, context, data, activityClass)
        }
        // The tagged path needs both tag and type; posting again with the same tag and type id
        // replaces the earlier notification instead of adding a second one.
        if (data.notificationTag != null && data.notificationType != null) {
            notificationManager.notify(
                data.notificationTag,
                data.notificationType.id,
                notificationBuilder.build()
            )
        } else {
            // Without a tag, the id is the current epoch milliseconds cut to Int, which keeps only
            // the low 32 bits and may be negative; notifications posted in different milliseconds
            // usually get distinct ids, so they stack.
            notificationManager.notify(
                Instant.now().toEpochMilli().toInt(),
                notificationBuilder.build()
            )
        }
    }

    override fun removeNotification(tag: String, id: Int) {
        notificationManager.cancel(tag, id)
    }

    override fun removeNotification(id: Int) {
        notificationManager.cancel(id)
    }

    /**
     * Cancels the tag with each NotificationType id, which covers anything posted on the tagged
     * path of buildNotification with that tag; cancelling a pair with nothing posted has no
     * effect.
     */
    override fun removeAllNotificationsWithTag(tag: String) {
        val allNotificationTypes = enumValues<NotificationType>()
        allNotificationTypes.forEach { notificationType ->
            notificationManager.cancel(tag, notificationType.id)
        }
    }

    /**
     * The check counts any active notification of the app, not only ones carrying this tag.
     */
    override fun removeActiveNotifications(tag: String) {
        if (hasActiveNotifications()) {
            removeAllNotificationsWithTag(tag)
        }
    }

    override fun removeAllNotifications() {
        notificationManager.cancelAll()
    }

    override fun hasActiveNotifications() = notificationManager.activeNotifications.isNotEmpty()

    override fun setUpNotificationChannels() {
        channels.forEach {
            createNotificationChannel(it, context)
        }
    }

    private fun createNotificationChannel(
        notificationChannel: NotificationChannel,
        context: Context
    ) {
        // Notification channels exist only from API 26; older versions post without a channel, so
        // nothing is created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = android.app.NotificationChannel(
            notificationChannel.id,
            context.getString(notificationChannel.name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Creating a channel whose id already exists adds no second channel and only updates its
        // name, so repeated setup calls do not multiply channels.
        notificationManager.createNotificationChannel(channel)
    }

    private fun setUpBuilder(
        builder: NotificationCompat.Builder,
        context: Context,
        data: NotificationData,
        activityClass: Class<*>
    ) {
        // Explicit intent to the caller's activity, carrying the notification's type and uuids as
        // extras for the opened screen.
        val pushNotificationIntent = Intent(context, activityClass).apply {
            // A unique action makes each intent differ under Intent.filterEquals, which ignores
            // extras; without it, getActivity with the same request code 0 would return the
            // existing PendingIntent, and a tap would deliver an earlier notification's extras.
            action = System.currentTimeMillis().toString()
            putExtra(EXTRA_NOTIFICATION_TYPE, data.notificationTypeString)
            putExtra(EXTRA_SELF_EMPLOYEE_UUID, data.selfEmployeeUuid)
            putExtra(EXTRA_EMPLOYEE_UUID, data.employeeUuid)
            putExtra(EXTRA_REQUEST_UUID, data.requestUuid)
        }

        // A mutability flag is mandatory when targeting API 31 and later; with FLAG_IMMUTABLE the
        // extras are fixed when the PendingIntent is created.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(context, 0, pushNotificationIntent, PendingIntent.FLAG_IMMUTABLE)

        // setAutoCancel dismisses the notification when it is tapped; the priority only matters
        // below API 26, where channel importance does not apply.
        builder.setSmallIcon(
            R.drawable.ic_logo_text
        ).setColor(
            context.getColor(R.color.primary_500)
        )
            .setContentTitle(data.getTitle(context))
            .setContentText(data.getBody(context))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
    }

    /**
     * Channel description holding a string resource id rather than text, so the name is resolved
     * in the current locale when the channel is created.
     */
    data class NotificationChannel(val id: String, @StringRes val name: Int)

    companion object {
        /**
         * Also the channel id passed to every builder in buildNotification, so it must match an
         * entry in channels.
         */
        private const val DEFAULT_CHANNEL_ID = "DEFAULT_CHANNEL_ID"
        private const val EXTRA_NOTIFICATION_TYPE = "notificationType"
        private const val EXTRA_SELF_EMPLOYEE_UUID = "selfEmployeeUuid"
        private const val EXTRA_EMPLOYEE_UUID = "employeeUuid"
        private const val EXTRA_REQUEST_UUID = "requestUuid"
    }

}
