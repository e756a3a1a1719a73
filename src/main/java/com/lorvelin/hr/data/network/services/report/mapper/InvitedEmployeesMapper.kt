/*
 * Maps a list of invited employee responses one element at a time through InvitedEmployeeMapper,
 * keeping their order. A null list gives an empty list.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.InvitedEmployeeModel
import com.lorvelin.hr.data.network.services.report.response.InvitedEmployeeResponse

object InvitedEmployeesMapper :
    IMapper<List<InvitedEmployeeResponse>, List<InvitedEmployeeModel>> {
    override fun map(from: List<InvitedEmployeeResponse>?): List<InvitedEmployeeModel> {
        return from?.map { InvitedEmployeeMapper.map(it) } ?: emptyList()
    }
}
