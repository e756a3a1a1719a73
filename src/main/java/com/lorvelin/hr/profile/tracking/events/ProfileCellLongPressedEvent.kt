/*
 * Builds the analytics event sent when a profile cell is long-pressed, carrying one property,
 * keyed by the cellType description constant, whose value is read from the captured constructor
 * argument.
 */
package com.lorvelin.hr.profile.tracking.events

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

class ProfileCellLongPressedEvent(
    cellType: String
) : ITrackableEvent {
    override val eventName: String =
        ProfileEventNames.PROFILE_CELL_LONG_PRESSED
    override val properties: List<ITrackableProperty> =
        listOf(
            object : ITrackableProperty {
                override val description: String =
                    ProfileEventNames.PROFILE_CELL_LONG_PRESSED_DESCRIPTION
                override val value: Any
                    get() = cellType
            }
        )
}
