/*
 * Maps the absences response to a model by converting each absence entry through
 * AbsencesTimeOffMapper, in order. A null response or a null list gives an empty list.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.absencesv1

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesModel
import com.lorvelin.hr.data.network.services.timeoff.response.absences.AbsencesResponse

object AbsencesMapper :
    IMapper<AbsencesResponse, AbsencesModel> {
    override fun map(from: AbsencesResponse?): AbsencesModel {
        return AbsencesModel(
            from?.absences?.map { AbsencesTimeOffMapper.map(it) } ?: listOf()
        )

    }
}
