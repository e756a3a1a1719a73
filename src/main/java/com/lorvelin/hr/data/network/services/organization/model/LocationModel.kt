package com.lorvelin.hr.data.network.services.organization.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an instance can be built with no arguments; a missing type becomes
 * UNKNOWN.
 */
@Parcelize
data class LocationModel(
    /**
     * Location uuid
     */
    val locationUuid: String = "",

    /**
     * Location name
     */
    val locationName: String = "",

    /**
     * Location type
     */
    val locationType: LocationType = LocationType.UNKNOWN,

    /**
     * Location Time Zone
     */
    val timeZone: String = "",

    /**
     * Location Address
     */
    val locationAddress: LocationAddressModel = LocationAddressModel()
) : Parcelable
