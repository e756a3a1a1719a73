/*
 * Turns a nullable approver-details response into a model, filling each missing field with a fixed
 * default.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffrequest.TimeOffRequestApproversDetailsModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.ApproverStatusType
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.ApproverType
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.TimeOffRequestApproversDetailsResponse

object TimeOffRequestApproversDetailsMapper : IMapper<TimeOffRequestApproversDetailsResponse,TimeOffRequestApproversDetailsModel> {
    override fun map(from: TimeOffRequestApproversDetailsResponse?): TimeOffRequestApproversDetailsModel {
        return TimeOffRequestApproversDetailsModel(
            from?.timeOffRequestApproverType ?: ApproverType.MANAGER,
            from?.timeOffRequestApproverPriority ?: 0,
            from?.timeOffRequestApproverStatus ?: ApproverStatusType.UNKNOWN
        )
    }
}
