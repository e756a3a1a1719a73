/*
 * A Hilt module in the singleton component that supplies the system NotificationManager, taken
 * from the application context.
 */
package com.lorvelin.hr.di

import android.app.NotificationManager
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * There is no scope annotation, so every injection calls getSystemService again.
     */
    @Provides
    fun getNotificationManager(@ApplicationContext context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
