/*
 * Describes one invited employee, and invitationStatus is a var, so callers can change it on an
 * existing instance.
 */
package com.lorvelin.hr.data.network.services.report.model

data class InvitedEmployeeModel(
    val employeeUuid: String,
    val email: String,
    var invitationStatus: InvitationStatus,
    val invitationExpiresOn: String
)
