/*
 * Converts a possibly null absence summary into an AbsencesSummaryModel, pairing a time-off type
 * name with an amount.
 */
package com.lorvelin.hr.data.network.services.report.mapper.absences

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesSummaryModel
import com.lorvelin.hr.data.network.services.report.response.absencesreport.AbsencesSummaryResponse

object AbsencesSummaryMapper :
    IMapper<AbsencesSummaryResponse?, AbsencesSummaryModel> {
    override fun map(from: AbsencesSummaryResponse?): AbsencesSummaryModel {
        // A missing name becomes an empty string and a missing amount becomes 0f, so a null
        // summary yields an unnamed zero entry.
        return AbsencesSummaryModel(
            companyTimeOffTypeName = from?.companyTimeOffTypeName ?: "",
            amount = from?.amount ?: 0f
        )
    }

}
