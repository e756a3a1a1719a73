/*
 * Converts a nullable employee response into a model with no nulls. Each missing text field
 * becomes an empty string, and the picture goes to PictureMapper, which receives null when the
 * response or its picture is missing.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffEmployeeModel
import com.lorvelin.hr.data.network.services.timeoff.response.TimeOffEmployeeResponse
import com.lorvelin.hr.data.network.services.user.mapper.PictureMapper

object TimeOffEmployeeMapper :
    IMapper<TimeOffEmployeeResponse, TimeOffEmployeeModel> {
    override fun map(
        from: TimeOffEmployeeResponse?
    ): TimeOffEmployeeModel {
        return TimeOffEmployeeModel(
            from?.employeeUuid ?: "",
            from?.firstName ?: "",
            from?.lastName ?: "",
            PictureMapper.map(from?.picture),
            from?.jobTitle ?: ""
        )
    }
}
