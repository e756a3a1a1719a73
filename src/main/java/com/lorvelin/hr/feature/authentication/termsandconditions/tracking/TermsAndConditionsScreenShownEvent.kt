package com.lorvelin.hr.feature.authentication.termsandconditions.tracking

import com.lorvelin.hr.core.extensions.capitalize
import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

/**
 * Describes a screen-shown analytics event with a fixed name and a single property carrying the
 * previous screen's name.
 */
class TermsAndConditionsScreenShownEvent(previousScreen: String): ITrackableEvent {
    override val eventName: String = "legalInformationScreen"
    override val properties: List<ITrackableProperty> = listOf(
        object : ITrackableProperty {
            override val description: String = "previousScreen"
            override val value: Any
                get() = previousScreen.capitalize()
        }
    )
}
