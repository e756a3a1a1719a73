/*
 * Gathers what belongs to one request: the employee, who filed it, its approvers, its details and
 * who else is out.
 */
package com.lorvelin.hr.data.network.services.timeoff.model

import com.lorvelin.hr.data.network.services.timeoff.model.timeoffrequest.ApproverModel

data class TimeOffRequestModel(
    val employee: TimeOffEmployeeModel,
    val requestedBy: TimeOffEmployeeModel,
    val approvers: List<ApproverModel>,
    val timeOffDetails: TimeOffDetailsModel,
    val whoIsOut: WhoIsOutModel,
)
