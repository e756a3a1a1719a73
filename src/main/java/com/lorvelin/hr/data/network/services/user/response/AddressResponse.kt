/*
 * Carries one employee address as Gson reads it from JSON, with each key bound to the property of
 * the same name.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.lorvelin.hr.data.network.services.organization.model.AddressType
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so keys missing from the JSON leave them null.
 */
data class AddressResponse(

    @SerializedName("employeeAddressId")
    val employeeAddressId: Int? = null,

    @SerializedName("addressType")
    val addressType: AddressType? = null,

    @SerializedName("addressLineFirst")
    val addressLineFirst: String? = null,

    @SerializedName("addressLineSecond")
    val addressLineSecond: String? = null,

    @SerializedName("postalCode")
    val postalCode: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("country")
    val country: String? = null

)
