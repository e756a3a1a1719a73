/*
 * Maps the who-is-out response by converting each employee through TimeOffEmployeeMapper, and
 * gives an empty list when either the response or its employees are null.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.WhoIsOutModel
import com.lorvelin.hr.data.network.services.timeoff.response.WhoIsOutResponse

object WhoIsOutMapper : IMapper<WhoIsOutResponse, WhoIsOutModel> {
    override fun map(from: WhoIsOutResponse?): WhoIsOutModel {
        return WhoIsOutModel(
            from?.employees?.map { TimeOffEmployeeMapper.map(it) } ?: listOf(),
            from?.total ?: -1
        )
    }
}
