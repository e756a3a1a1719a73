/*
 * Holds the body sent to submit time off; documentUuid and comment default to null, so callers may
 * leave them out.
 */
package com.lorvelin.hr.data.network.services.timeoff.request

import com.lorvelin.hr.data.network.services.timeoff.response.RequestType

data class SubmitTimeOffRequest(
    val companyTimeOffTypeUuid: String,
    val timeOffRequestType: RequestType,
    val requestedFor: String,
    val documentUuid: String? = null,
    val comment: String? = null,
    val dates: List<DateTimeOffRequest>
)
