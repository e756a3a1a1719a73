/*
 * Converts a possibly null response into an AbsencesReportsModel whose reports list holds one
 * AbsencesReportMapper result per report, in order.
 */
package com.lorvelin.hr.data.network.services.report.mapper.absences

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportsModel
import com.lorvelin.hr.data.network.services.report.response.absencesreport.AbsencesReportsResponse

object AbsencesReportsMapper :
    IMapper<AbsencesReportsResponse?, AbsencesReportsModel> {
    override fun map(from: AbsencesReportsResponse?): AbsencesReportsModel {
        // A null response or a null reports list gives an empty list rather than null.
        return AbsencesReportsModel(
           reports = from?.reports?.map {
              AbsencesReportMapper.map(it)
           } ?: listOf()
        )
    }

}
