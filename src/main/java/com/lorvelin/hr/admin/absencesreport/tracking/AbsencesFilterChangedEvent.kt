/*
 * Builds the tracking event sent when the absences filter changes, carrying the tab name as its
 * only property under the filter-type key.
 */
package com.lorvelin.hr.admin.absencesreport.tracking

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

class AbsencesFilterChangedEvent(private val tabName: String) : ITrackableEvent {
    override val eventName: String = AbsencesEventNames.FILTER_CHANGED

    /**
     * The anonymous property reads tabName each time its value is accessed.
     */
    override val properties: List<ITrackableProperty> = listOf(object : ITrackableProperty {
        override val description: String
            get() = AbsencesEventNames.FILTER_TYPE
        override val value: Any
            get() = tabName
    })
}
