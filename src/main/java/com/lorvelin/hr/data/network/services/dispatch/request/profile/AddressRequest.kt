/*
 * Carries one typed employee address as two lines plus postal code, city and country. Every field
 * except the nullable address id must be supplied, since none has a default.
 */
package com.lorvelin.hr.data.network.services.dispatch.request.profile

import com.lorvelin.hr.data.network.services.organization.model.AddressType

data class AddressRequest(
    val employeeAddressId: Int?,
    val addressType: AddressType,
    val addressLineFirst: String,
    val addressLineSecond: String,
    val postalCode: String,
    val city: String,
    val country: String,
)
