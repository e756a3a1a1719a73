/*
 * Address as Gson reads it from JSON: every field is nullable, and one country string stands in
 * place of the model's code and name.
 */
package com.lorvelin.hr.data.network.services.organization.model

import com.google.gson.annotations.SerializedName

data class LocationAddressResponse(
    @SerializedName("addressLineFirst")
    val addressLineFirst : String? = null,
    @SerializedName("addressLineSecond")
    val addressLineSecond : String? = null,
    @SerializedName("postalCode")
    val postalCode : String? = null,
    @SerializedName("city")
    val city : String? = null,
    @SerializedName("country")
    val country : String? = null
)
