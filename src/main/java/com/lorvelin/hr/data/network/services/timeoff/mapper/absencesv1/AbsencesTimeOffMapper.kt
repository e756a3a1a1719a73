/*
 * Maps one dated group of absences, sending each detail entry through AbsencesDetailsMapper, which
 * in turn splits it into employee and time-off parts.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.absencesv1

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesTimeOffModel
import com.lorvelin.hr.data.network.services.timeoff.response.absences.AbsencesTimeOffResponse
import java.util.Date

object AbsencesTimeOffMapper :
    IMapper<AbsencesTimeOffResponse?, AbsencesTimeOffModel> {
    override fun map(from: AbsencesTimeOffResponse?): AbsencesTimeOffModel {
        return AbsencesTimeOffModel(
            from?.date ?: Date(),
            from?.absencesDetails?.map { AbsencesDetailsMapper.map(it) } ?: listOf(),
            from?.total ?: -1
        )
    }
}
