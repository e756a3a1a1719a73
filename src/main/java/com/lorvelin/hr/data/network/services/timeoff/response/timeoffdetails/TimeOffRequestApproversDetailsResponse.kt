package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

/**
 * Holds one approver's type, priority and status for a request. Every field is nullable and
 * defaults to null.
 */
data class TimeOffRequestApproversDetailsResponse(
    val timeOffRequestApproverType: ApproverType? = null,
    val timeOffRequestApproverPriority: Int? = null,
    val timeOffRequestApproverStatus: ApproverStatusType? = null
)
