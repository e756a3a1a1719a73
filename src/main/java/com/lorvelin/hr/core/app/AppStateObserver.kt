/*
 * Fans each ApplicationState out to every current subscriber through one buffered
 * BroadcastChannel. The file-level suppression lets the deprecated channel API compile. A
 * subscriber only gets values sent after it opens its subscription. broadcast can suspend while
 * the slowest subscriber's buffer is full.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lorvelin.hr.core.app

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel

class AppStateObserver : IApplicationStateObserver {

    private val broadcastChannel = BroadcastChannel<ApplicationState>(
        Channel.BUFFERED)

    override suspend fun broadcast(appState: ApplicationState) {
        broadcastChannel.send(appState)
    }

    /**
     * Suspends for as long as the subscription lives. Nothing here closes broadcastChannel, so it
     * returns only when the calling coroutine is cancelled.
     */
    override suspend fun subscribe(onReceive: (ApplicationState) -> Unit) {
        val channel = broadcastChannel.openSubscription()
        // The subscription is always cancelled once iteration ends or fails
        try {
            for (state in channel) onReceive(state)
        } finally {
            channel.cancel()
        }
    }
}
