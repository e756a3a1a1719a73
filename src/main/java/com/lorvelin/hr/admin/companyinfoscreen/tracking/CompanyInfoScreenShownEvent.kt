/*
 * Describes a tracking event named "companyInfoScreen" that carries one property, the previous
 * screen name given to the constructor.
 */
package com.lorvelin.hr.admin.companyinfoscreen.tracking

import com.lorvelin.hr.core.extensions.capitalize
import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

class CompanyInfoScreenShownEvent(previousScreen: String):
    ITrackableEvent {

    override val eventName: String = "companyInfoScreen"

    override val properties: List<ITrackableProperty> = listOf(object : ITrackableProperty {
        override val description: String = "previousScreen"
        // A getter rather than a stored value, so `capitalize` runs on every read of the property,
        // not once at construction.
        override val value: Any
            get() = previousScreen.capitalize()
    })
}
