/*
 * Holds the full detail of one time-off request as Gson reads it from JSON: its identity, type,
 * dates, amount, leave type, attached documents, status and comments. Each field is nullable and
 * defaults to null, so a key missing from the JSON leaves that field null.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.response.DateRangeResponse
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffTypeResponse
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every parameter has a default, so Kotlin also makes a no-argument constructor. Callers must
 * null-check every field, the three lists included.
 */
data class TimeOffFullDetailsResponse(
    @SerializedName("requestUuid")
    val requestUuid: String? = null,
    @SerializedName("requestType")
    val requestType: RequestType? = null,
    @SerializedName("requestedOn")
    val requestedOn: Date? = null,
    @SerializedName("dateRange")
    val dateRange: DateRangeResponse? = null,
    @SerializedName("dates")
    val dates: List<DateTimeOffResponse>? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("companyTimeOffType")
    val companyTimeOffType: CompanyTimeOffTypeResponse? = null,
    @SerializedName("requestDocuments")
    val requestDocuments: List<RequestDocumentResponse>? = null,
    @SerializedName("status")
    val status: RequestStatus? = null,
    @SerializedName("comments")
    val comments: List<CommentResponse>? = null
)
