/*
 * Maps one location from JSON, with each key pinned by Gson's SerializedName so renaming a Kotlin
 * property will not change the wire name.
 */
package com.lorvelin.hr.data.network.services.organization.response

import com.lorvelin.hr.data.network.services.organization.model.LocationAddressResponse
import com.lorvelin.hr.data.network.services.organization.model.LocationType
import com.google.gson.annotations.SerializedName

/**
 * Only the address key differs from its property: JSON locationAddress fills
 * locationAddressResponse.
 */
data class LocationResponse(
    @SerializedName("locationUuid")
    val locationUuid: String? = null,
    @SerializedName("locationName")
    val locationName: String? = null,
    @SerializedName("locationType")
    val locationType: LocationType? = null,
    @SerializedName("timeZone")
    val timeZone: String? = null,
    @SerializedName("locationAddress")
    val locationAddressResponse: LocationAddressResponse? = null
)
