/*
 * Edits the location identified by locationUuid; every other field defaults to null, so callers
 * may pass only the fields being changed.
 */
package com.lorvelin.hr.data.network.services.organization.request

import com.lorvelin.hr.data.network.services.organization.model.LocationType

data class EditLocationRequest(
    val locationUuid: String,
    val locationName: String? = null,
    val locationType: LocationType? = null,
    val timeZone: String? = null,
    val locationAddress: LocationAddressRequest? = null
)
