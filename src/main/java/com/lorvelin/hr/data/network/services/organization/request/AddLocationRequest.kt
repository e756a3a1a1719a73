/*
 * Request body for creating a location; its type defaults to LocationType.ON_STATE unless given.
 */
package com.lorvelin.hr.data.network.services.organization.request

import com.lorvelin.hr.data.network.services.organization.model.LocationType

data class AddLocationRequest(
    val locationName: String,
    val locationType: LocationType = LocationType.ON_STATE,
    val timeZone: String,
    val locationAddress: LocationAddressRequest
)
