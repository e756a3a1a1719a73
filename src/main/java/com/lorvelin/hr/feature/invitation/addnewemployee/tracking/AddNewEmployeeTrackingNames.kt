/*
 * Holds the shared tracking key and the two values for the invitation-type property.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.tracking

internal object AddNewEmployeeTrackingNames {
    const val ADD_NEW_EMPLOYEE_INVITE_TYPE_DESCRIPTION = "typeOfInvitation"
    /**
     * One value for manual entry and one for picking from contacts.
     */
    const val ADD_NEW_EMPLOYEE_INVITE_TYPE_VALUE_MANUALLY = "Manually"
    const val ADD_NEW_EMPLOYEE_INVITE_TYPE_VALUE_CONTACTS = "FromContacts"
}
