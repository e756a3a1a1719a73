/*
 * Carries one address as a request body, with every field optional so callers set only what they
 * have.
 */
package com.lorvelin.hr.data.network.services.user.request

import com.lorvelin.hr.data.network.services.organization.model.AddressType

data class AddressRequest(
    val addressType: AddressType? = null,
    val addressLineFirst: String? = null,
    val addressLineSecond: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val countryId: Int? = null
)
