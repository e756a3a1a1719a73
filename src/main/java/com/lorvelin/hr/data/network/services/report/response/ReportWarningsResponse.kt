/*
 * Pairs a warning type with its total, both mapped by Gson from the type and total keys; either
 * may be null.
 */
package com.lorvelin.hr.data.network.services.report.response

import com.lorvelin.hr.data.network.services.report.model.chart.WarningType
import com.google.gson.annotations.SerializedName

data class ReportWarningsResponse(

    @SerializedName("type")
    val type: WarningType? = null,
    @SerializedName("total")
    val total: Int? = null

)
