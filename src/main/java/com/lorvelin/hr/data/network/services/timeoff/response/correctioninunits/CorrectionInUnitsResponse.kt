/*
 * Gson-mapped envelope for the corrections array, each item a CorrectionInUnitsDataResponse.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.correctioninunits

import com.google.gson.annotations.SerializedName

data class CorrectionInUnitsResponse(
    @SerializedName("corrections")
    val corrections: List<CorrectionInUnitsDataResponse>
)
