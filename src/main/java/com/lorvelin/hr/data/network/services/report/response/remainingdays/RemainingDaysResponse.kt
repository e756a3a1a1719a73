/*
 * Gson model of one page of the remaining-days report: the entries plus paging counts, where the
 * list and each entry in it may be null.
 */
package com.lorvelin.hr.data.network.services.report.response.remainingdays

import com.google.gson.annotations.SerializedName

data class RemainingDaysResponse(
    @SerializedName("content")
    val content: List<RemainingDaysContentResponse?>? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("totalElements")
    val totalElements: Int? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null
)
