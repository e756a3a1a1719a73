/*
 * Builds a TimeOffRequestModel from a nullable response by handing each nested part to its own
 * mapper, so the employee, requester, approvers, details and who-is-out data come together in one
 * call.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.ApproverMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.TimeOffEmployeeMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.WhoIsOutMapper
import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffRequestModel
import com.lorvelin.hr.data.network.services.timeoff.response.TimeOffRequestResponse

object TimeOffRequestMapper : IMapper<TimeOffRequestResponse?, TimeOffRequestModel> {
    /**
     * On a null response each nested mapper receives null, and approvers falls back to an empty
     * list.
     */
    override fun map(from: TimeOffRequestResponse?) = TimeOffRequestModel(
        employee = TimeOffEmployeeMapper.map(from?.employee),
        requestedBy = TimeOffEmployeeMapper.map(from?.requestedBy),
        approvers = from?.approvers?.map { ApproverMapper.map(it) } ?: listOf(),
        timeOffDetails = TimeOffDetailsMapper.map(from?.timeOffDetails),
        whoIsOut = WhoIsOutMapper.map(from?.whoIsOutResponse),
    )
}
