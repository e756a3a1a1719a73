/*
 * Builds an absences employee model from a nullable response, turning a missing numeric id into 0
 * and each missing text field into an empty string.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.absencesv1

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesEmployeeModel
import com.lorvelin.hr.data.network.services.timeoff.response.absences.AbsencesEmployeeResponse
import com.lorvelin.hr.data.network.services.user.mapper.PictureMapper

object AbsencesEmployeeMapper :
    IMapper<AbsencesEmployeeResponse?, AbsencesEmployeeModel> {
    override fun map(from: AbsencesEmployeeResponse?): AbsencesEmployeeModel {
        return AbsencesEmployeeModel(
            from?.employeeId?: 0,
            from?.employeeUuid?: "",
            from?.firstName?: "",
            from?.lastName?: "",
            PictureMapper.map(from?.picture),
            from?.jobTitle?: "",
        )
    }
}
