/*
 * Builds the tracking event for when the add-employee data screen is shown, with two properties:
 * the previous screen and the invitation type. Each value is exposed through a getter over a
 * captured constructor argument.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.tracking

import com.lorvelin.hr.core.extensions.capitalize
import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

internal class AddNewEmployeeScreenShownEvent(
    previousScreen: String,
    typeOfInvitation: String
): ITrackableEvent {

    override val eventName = "addNewEmployeeDataScreen"

    override val properties: List<ITrackableProperty> = listOf(
        object : ITrackableProperty {
            override val description = "previousScreen"
            // Capitalized on every read through the core capitalize extension, so the stored
            // argument itself is left unchanged.
            override val value: Any
                get() = previousScreen.capitalize()
        },
        object : ITrackableProperty {
            // Taken from the shared names object so the key stays identical wherever invitation
            // type is tracked.
            override val description =
                AddNewEmployeeTrackingNames.ADD_NEW_EMPLOYEE_INVITE_TYPE_DESCRIPTION
            override val value: Any
                get() = typeOfInvitation
        }
    )
}
