/*
 * Stand-in for Mixpanel's client: events and the identified user are kept in memory, nothing is
 * sent to Mixpanel's servers.
 */
package com.mixpanel.android.mpmetrics

import android.content.Context
import org.json.JSONObject

/**
 * Calls are only kept in memory, and identify ignores usePeople, which Mixpanel uses to also
 * identify People.
 */
class MixpanelAPI private constructor() {
    val trackedEvents = mutableListOf<Pair<String, JSONObject?>>()
    var distinctId: String? = null
        private set
    val people = People()

    class People {
        val properties = mutableMapOf<String, Any?>()
        fun set(property: String, value: Any?) { properties[property] = value }
    }

    fun track(eventName: String, properties: JSONObject? = null) { trackedEvents += eventName to properties }

    fun identify(distinctId: String, usePeople: Boolean) { this.distinctId = distinctId }

    fun reset() {
        distinctId = null
        people.properties.clear()
    }

    companion object {
        private val instance = MixpanelAPI()
        @JvmStatic fun getInstance(context: Context, token: String, trackAutomaticEvents: Boolean): MixpanelAPI = instance
    }
}
