/*
 * Converts one possibly null absences report response into an AbsencesReportModel, mapping each
 * summary through AbsencesSummaryMapper in order.
 */
package com.lorvelin.hr.data.network.services.report.mapper.absences

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportModel
import com.lorvelin.hr.data.network.services.report.response.absencesreport.AbsencesReportResponse

object AbsencesReportMapper :
    IMapper<AbsencesReportResponse?, AbsencesReportModel> {
    override fun map(from: AbsencesReportResponse?): AbsencesReportModel {
        // A missing date becomes an empty string and missing summaries an empty list, while a
        // missing otherUnitDays becomes -1 rather than 0, so it differs from a reported zero.
        return AbsencesReportModel(
            date = from?.date ?: "",
            summaries = from?.summaries?.map { AbsencesSummaryMapper.map(it) } ?: listOf(),
            otherUnitDays = from?.otherUnitDays ?: -1F
        )
    }
}
