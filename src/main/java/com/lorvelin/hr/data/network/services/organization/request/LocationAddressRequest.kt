/*
 * Carries a location's address fields; each defaults to null, so callers may send any subset.
 */
package com.lorvelin.hr.data.network.services.organization.request

data class LocationAddressRequest(
    val addressLineFirst: String? = null,
    val addressLineSecond: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val country: String? = null
)
