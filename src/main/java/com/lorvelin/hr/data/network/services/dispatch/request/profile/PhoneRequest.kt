/*
 * Carries one typed phone number, kept as a string, with a nullable employee phone id.
 */
package com.lorvelin.hr.data.network.services.dispatch.request.profile

import com.lorvelin.hr.data.network.services.organization.model.PhoneType

data class PhoneRequest(
    val employeePhoneId: Int?,
    val phoneType: PhoneType,
    val phoneNumber: String,
)
