/*
 * Converts a possibly null reports response into a ReportsModel that holds one ReportModel per
 * entry in the response's report list, kept in the same order.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.ReportModel
import com.lorvelin.hr.data.network.services.report.model.ReportType
import com.lorvelin.hr.data.network.services.report.model.ReportsModel
import com.lorvelin.hr.data.network.services.report.response.ReportsResponse

object ReportsMapper : IMapper<ReportsResponse?, ReportsModel> {
    override fun map(from: ReportsResponse?): ReportsModel {
        // A null response or null list gives an empty list; within an entry, a null name becomes
        // ReportType.UNKNOWN and a null total becomes zero.
        return ReportsModel(from?.reports?.map {
            ReportModel(
                name = it.name ?: ReportType.UNKNOWN,
                total = it.total ?: 0
            )
        } ?: listOf())
    }
}
