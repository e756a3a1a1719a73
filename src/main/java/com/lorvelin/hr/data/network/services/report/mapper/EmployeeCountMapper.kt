/*
 * Unwraps the nested data object of an employee count response into a flat model of dated reports
 * and warnings. Summaries go through EmployeeCountReportSummaryMapper and warnings go through
 * ReportWarningMapper.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountReportModel
import com.lorvelin.hr.data.network.services.report.response.EmployeeCountResponse

object EmployeeCountMapper : IMapper<EmployeeCountResponse, EmployeeCountDataModel> {
    override fun map(from: EmployeeCountResponse?): EmployeeCountDataModel {
        return EmployeeCountDataModel(
            reports = from?.data?.reports?.map {
                EmployeeCountReportModel(
                    it.date ?: "",
                    EmployeeCountReportSummaryMapper.map(it.summary)
                )
            } ?: emptyList(),
            warnings = from?.data?.warnings?.map { ReportWarningMapper.map(it) } ?: emptyList()
        )
    }
}
