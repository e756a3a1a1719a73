/*
 * Forwards tracked events and screens to Firebase Analytics through one instance obtained from the
 * application context. Event properties become a Bundle of string values keyed by each property's
 * description. Screens are logged as the standard screen-view event, with the screen name as their
 * only parameter.
 */
package com.lorvelin.hr.core.tracking.providers

import android.content.Context
import android.os.Bundle
import com.lorvelin.hr.core.tracking.CommonAnalyticsProvider
import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty
import com.lorvelin.hr.core.tracking.ITrackableScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticProvider @Inject constructor(
    @ApplicationContext context: Context
) : CommonAnalyticsProvider {

    private val firebaseInstance = FirebaseAnalytics.getInstance(context)

    override fun track(event: ITrackableEvent) {
        val properties = getPropertiesBundle(event.properties)

        firebaseInstance.logEvent(event.eventName, properties)
    }

    override fun track(screen: ITrackableScreen) {
        firebaseInstance.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screen.screenName)
        }
    }

    private fun getPropertiesBundle(properties: List<ITrackableProperty>?): Bundle {
        val bundle = Bundle()
        // A null list yields an empty Bundle. Properties whose value is null are skipped, and
        // other values are stored as their toString text, so a number such as 5 arrives as "5". A
        // repeated description overwrites the earlier entry.
        properties?.forEach { property ->
            property
                .value
                ?.toString()
                ?.also { bundle.putString(property.description, it) }
        }

        return bundle
    }
}
