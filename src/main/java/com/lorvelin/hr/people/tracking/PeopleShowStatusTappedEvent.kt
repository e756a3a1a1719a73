/*
 * Builds an analytics event for a status tap, with a fixed event name and one property whose
 * description is the statusType key and whose value is the given status string.
 */
package com.lorvelin.hr.people.tracking

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

class PeopleShowStatusTappedEvent(
    statusType: String
) : ITrackableEvent {
    
    override val eventName: String = PeopleTrackingEventNames.PEOPLE_SHOW_STATUS_CHANGED
    
    override val properties: List<ITrackableProperty> = listOf(
        object : ITrackableProperty {
            override val description: String = PeopleTrackingEventNames.PEOPLE_SHOW_STATUS_TYPE
            override val value: Any = statusType
            
        }
    )
}
