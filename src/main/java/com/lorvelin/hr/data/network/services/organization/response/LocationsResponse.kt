/*
 * Wraps the locations list; a missing key leaves it null, not empty.
 */
package com.lorvelin.hr.data.network.services.organization.response

import com.google.gson.annotations.SerializedName

data class LocationsResponse(
    @SerializedName("locations")
    val locations: List<LocationResponse>? = null
)
