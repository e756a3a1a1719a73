package com.lorvelin.hr.core.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ApplicationObserver(private val appStateObserver: IApplicationStateObserver) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        // launch returns at once, so the lifecycle callback never waits on a full subscriber
        // buffer.
        GlobalScope.launch { appStateObserver.broadcast(ApplicationState.FOREGROUND) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        GlobalScope.launch { appStateObserver.broadcast(ApplicationState.BACKGROUND) }
    }
}
