/*
 * Gson-mapped pair linking a company time-off type UUID to its correction amount in units.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.correctioninunits

import com.google.gson.annotations.SerializedName

data class CorrectionInUnitsDataResponse(
    @SerializedName("companyTimeOffTypeUuid")
    val companyTimeOffTypeUuid: String,
    @SerializedName("correctionInUnit")
    val correctionInUnit: Float
)
