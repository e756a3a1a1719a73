/*
 * Describes an employee as a request body, nesting the email, phone and address request types.
 */
package com.lorvelin.hr.data.network.services.user.request

import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus

/**
 * Only emails must be given, though the list may be empty; every other field defaults to null.
 */
data class EmployeeRequest(
    val emails: List<EmailRequest>,
    val firstName: String? = null,
    val lastName: String? = null,
    val nickName: String? = null,
    val dateOfBirth: String? = null,
    val ssn: String? = null,
    val gender: Gender? = null,
    val maritalStatus: MaritalStatus? = null,
    val phones: List<PhoneRequest>? = null,
    val addresses: List<AddressRequest>? = null,
    val reportTo: String? = null
)
