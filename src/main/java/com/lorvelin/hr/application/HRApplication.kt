/*
 * Application entry point that, after Hilt injects its fields in onCreate, registers a process
 * lifecycle observer and then sets up notification channels.
 */
package com.lorvelin.hr.application

import androidx.lifecycle.ProcessLifecycleOwner
import android.app.Application

import com.lorvelin.hr.core.app.AppStateObserver
import com.lorvelin.hr.core.app.ApplicationObserver
import com.lorvelin.hr.core.app.IApplicationStateObserver
import com.lorvelin.hr.core.notifications.notificationshandler.INotificationHandler

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

@HiltAndroidApp(Application::class)
class HRApplication : Hilt_HRApplication() {

    @Inject
    lateinit var notificationHandler: INotificationHandler

    var appStateObserver: IApplicationStateObserver = AppStateObserver()
    override fun onCreate() {
        // Must run first, because the generated Hilt base injects notificationHandler here, and
        // reading the lateinit before that would throw.
        super.onCreate()
        setUpObservers()
        setUpNotificationChannels()
    }

    private fun setUpObservers() {
        // Receives the appStateObserver instance held at this moment, so reassigning that var
        // later does not change what is registered.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            ApplicationObserver(appStateObserver)
        )
    }

    private fun setUpNotificationChannels() {
        notificationHandler.setUpNotificationChannels()
    }
}
