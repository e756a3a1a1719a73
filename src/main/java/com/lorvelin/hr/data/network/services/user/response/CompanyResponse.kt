/*
 * Gson parses one company entry: its active flag, name, employee UUID and a picture that reuses
 * the UI picture model.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.lorvelin.hr.core.ui.model.PictureModel
import com.google.gson.annotations.SerializedName

data class CompanyResponse(

    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("companyName")
    val companyName: String? = null,

    @SerializedName("employeeUuid")
    val employeeUuid: String? = null,

    @SerializedName("picture")
    val picture: PictureModel? = null
)
