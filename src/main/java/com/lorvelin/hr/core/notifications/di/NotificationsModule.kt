/*
 * Binds NotificationHandler as the app-wide INotificationHandler. With @Binds, Hilt builds
 * NotificationHandler itself, so that class must be injectable, and any scope comes from its own
 * annotation.
 */
package com.lorvelin.hr.core.notifications.di

import com.lorvelin.hr.core.notifications.notificationshandler.INotificationHandler
import com.lorvelin.hr.core.notifications.notificationshandler.NotificationHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NotificationsModule {

    @Binds
    abstract fun bindNotificationHandler(notificationHandler: NotificationHandler): INotificationHandler
}
