/*
 * Stand-in for Firebase Analytics: events are kept in memory (the latest ones) instead of being
 * sent to Google's servers.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val loggedEvents = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents += name to params
    }

    object Event { const val SCREEN_VIEW = "screen_view" }
    object Param { const val SCREEN_NAME = "screen_name" }

    companion object {
        private val instance = FirebaseAnalytics()
        @JvmStatic fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
