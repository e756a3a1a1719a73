/*
 * Assembles the top-level request details model from the employee, the requester, the approvers,
 * the full time-off details, the allowed actions and the who-is-out list. It delegates the details
 * to TimeOffFullDetailsMapper and the action flags to TimeOffDetailsActionsMapper.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.ApproverMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.TimeOffEmployeeMapper
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.TimeOffRequestDetailsModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.TimeOffRequestDetailsResponse

object TimeOffRequestDetailsMapper : IMapper<TimeOffRequestDetailsResponse, TimeOffRequestDetailsModel> {
    override fun map(from: TimeOffRequestDetailsResponse?): TimeOffRequestDetailsModel {
        // The employee and requestedBy both go through TimeOffEmployeeMapper. Nested objects are
        // mapped even when null, and null lists become empty, so a null response still yields a
        // model made of defaulted parts.
        return TimeOffRequestDetailsModel(
            TimeOffEmployeeMapper.map(from?.employee),
            TimeOffEmployeeMapper.map(from?.requestedBy),
            from?.approvers?.map { ApproverMapper.map(it) } ?: emptyList(),
            TimeOffFullDetailsMapper.map(from?.timeOffDetails),
            TimeOffDetailsActionsMapper.map(from?.actions),
            from?.whoIsOutResponse?.map { WhoIsOutRequestMapper.map(it) }
                ?: emptyList()
        )
    }
}
