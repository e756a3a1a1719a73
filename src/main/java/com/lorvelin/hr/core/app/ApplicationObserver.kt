/*
 * Turns process lifecycle events into ApplicationState values: ON_START becomes FOREGROUND and
 * ON_STOP becomes BACKGROUND. Each value is published through the injected
 * IApplicationStateObserver on a GlobalScope coroutine.
 */
package com.lorvelin.hr.core.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ApplicationObserver(private val appStateObserver: IApplicationStateObserver) : LifecycleObserver {
    private var lastSend: Job? = null

    /**
     * Each new coroutine first joins the one launched before it, so broadcasts keep event order.
     * For example, with a quick start then stop, BACKGROUND is sent only after the FOREGROUND
     * broadcast has returned.
     */
    private fun send(state: ApplicationState) {
        val previous = lastSend
        lastSend = GlobalScope.launch {
            previous?.join()
            appStateObserver.broadcast(state)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        send(ApplicationState.FOREGROUND)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        send(ApplicationState.BACKGROUND)
    }
}
