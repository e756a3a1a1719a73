/*
 * Wraps a bottom navigation tab tap as a trackable event whose name is the tap name passed in.
 */
package com.lorvelin.hr.tracking

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

class BottomNavigationTabSelectedEvent(
    tappedEventName: String,
    currentScreenName: String
) : ITrackableEvent {

    override val eventName: String = tappedEventName
    /**
     * It has exactly one property: the current screen name under the currentScreen key, fixed at
     * construction, even when the name is empty.
     */
    override val properties: List<ITrackableProperty> = listOf(
        object : ITrackableProperty {
            override val description: String =
                BottomNavigationTrackingEventNames.TAB_BAR_PROPERTY_DESCRIPTION
            override val value: Any = currentScreenName
        }
    )
}
