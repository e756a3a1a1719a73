/*
 * Stand-in for Firebase's messaging service base class: a plain Android Service. Messages reach
 * onMessageReceived only when a caller (a test) delivers one; nothing listens on the network.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
    open fun onMessageReceived(message: RemoteMessage) {}
    open fun onNewToken(token: String) {}
}
