/*
 * Turns a nullable who-is-out response into a WhoIsOutRequestModel, pairing the employee from
 * TimeOffEmployeeMapper with time-off details from the absences details mapper rather than
 * TimeOffDetailsMapper.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.TimeOffEmployeeMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.absencesv1.AbsencesTimeOffDetailsMapper
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.WhoIsOutRequestModel
import com.lorvelin.hr.data.network.services.timeoff.response.WhoIsOutRequestResponse

object WhoIsOutRequestMapper : IMapper<WhoIsOutRequestResponse?, WhoIsOutRequestModel> {
    /**
     * A null response passes null to both nested mappers.
     */
    override fun map(from: WhoIsOutRequestResponse?) = WhoIsOutRequestModel(
        employeeModel = TimeOffEmployeeMapper.map(from?.employeeResponse),
        timeOffDetailsModel = AbsencesTimeOffDetailsMapper.map(from?.timeOffDetails)
    )
}
