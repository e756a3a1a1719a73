/*
 * Combines an absence's employee and its time-off details into one model, handing each part to its
 * own mapper. A null response still gives a full model, because both mappers accept null and fill
 * in defaults.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.absencesv1

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesDetailsModel
import com.lorvelin.hr.data.network.services.timeoff.response.absences.AbsencesDetailsResponse

object AbsencesDetailsMapper :
    IMapper<AbsencesDetailsResponse?, AbsencesDetailsModel> {
    override fun map(from: AbsencesDetailsResponse?): AbsencesDetailsModel {
        return AbsencesDetailsModel(
            AbsencesEmployeeMapper.map(from?.employee),
            AbsencesTimeOffDetailsMapper.map(from?.timeOffDetails)
        )
    }
}
