/*
 * Converts a nullable home-absences response into a non-null model, passing each absence entry
 * through AbsencesDetailsMapper.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.homeabsences

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.absencesv1.AbsencesDetailsMapper
import com.lorvelin.hr.data.network.services.timeoff.model.homeabsences.HomeAbsencesModel
import com.lorvelin.hr.data.network.services.timeoff.response.homeabsences.HomeAbsencesResponse

object HomeAbsencesMapper : IMapper<HomeAbsencesResponse, HomeAbsencesModel> {
    override fun map(from: HomeAbsencesResponse?): HomeAbsencesModel {
        // A null response or null absences list gives an empty list, and a missing total becomes
        // 0; the total is not derived from the list, so it can differ from the list size.
        return HomeAbsencesModel(
            from?.absences?.map { AbsencesDetailsMapper.map(it) } ?: emptyList(),
            from?.total ?: 0
        )
    }
}
