/*
 * Sends tracked events and screens to Mixpanel through a single MixpanelAPI instance, and exposes
 * identify and reset to attach later activity to a user id or clear it. Event properties are
 * turned into a JSONObject of string values. A screen is tracked as an event named after the
 * screen, with no properties.
 */
package com.lorvelin.hr.core.tracking.providers

import android.content.Context
import com.lorvelin.hr.core.tracking.CommonAnalyticsProvider
import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty
import com.lorvelin.hr.core.tracking.ITrackableScreen
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class MixpanelAnalyticProvider @Inject constructor(
    @ApplicationContext context: Context
) : CommonAnalyticsProvider {

    private val mixpanelInstance = MixpanelAPI.getInstance(
        context,
        "YOUR_MIXPANEL_PROJECT_TOKEN",
        true
    )

    override fun track(event: ITrackableEvent) {
        val properties = convertToJsonObject(event.properties)
        mixpanelInstance.track(event.eventName, properties)
    }

    override fun track(screen: ITrackableScreen) {
        mixpanelInstance.track(screen.screenName)
    }

    fun identify(id: String) {
        // Besides identifying the user, this stores the same id under the profile's name property.
        mixpanelInstance.apply {
            identify(id, true)
            people.set(NAME_PARAMETER, id)
        }
    }

    fun reset() {
        mixpanelInstance.reset()
    }

    private fun convertToJsonObject(properties: List<ITrackableProperty>): JSONObject? {
        // An empty list returns null rather than an empty object, so the event is sent without
        // properties. Null values are skipped, and a repeated description keeps the last value.
        if (properties.isNotEmpty()) {
            return JSONObject().also { target ->
                properties.forEach { property ->
                    property
                        .value
                        ?.toString()
                        ?.also { target.put(property.description, it) }
                }
            }
        }

        return null
    }

    private companion object {
        private const val NAME_PARAMETER = "name"
    }
}
