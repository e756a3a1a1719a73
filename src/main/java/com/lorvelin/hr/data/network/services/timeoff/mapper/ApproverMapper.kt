/*
 * Turns an approver response into an approver model by handing its two nested parts to their own
 * mappers.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffrequest.ApproverModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.ApproverResponse

object ApproverMapper : IMapper<ApproverResponse, ApproverModel> {
    /**
     * A null approver inside the response stays null, but the details mapper is called even when
     * from or its details are null, so that mapper decides the default.
     */
    override fun map(from: ApproverResponse?): ApproverModel =
        ApproverModel(
            approver = from?.timeOffRequestApprover?.let(TimeOffApproverMapper::map),
            timeOffRequestApproverDetails = TimeOffRequestApproversDetailsMapper.map(from?.timeOffRequestApproverDetails)
        )
}
