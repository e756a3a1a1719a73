/*
 * Pairs a request approver with its details; either may be null.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

data class ApproverResponse(
    val timeOffRequestApprover: TimeOffRequestApproverResponse? = null,
    val timeOffRequestApproverDetails: TimeOffRequestApproversDetailsResponse? = null
)
