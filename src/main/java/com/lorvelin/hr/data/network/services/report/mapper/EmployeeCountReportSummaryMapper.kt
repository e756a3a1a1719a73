/*
 * Copies the four gender counts of a report summary into a model.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountReportSummaryModel
import com.lorvelin.hr.data.network.services.report.response.EmployeeCountReportSummaryResponse

object EmployeeCountReportSummaryMapper :
    IMapper<EmployeeCountReportSummaryResponse, EmployeeCountReportSummaryModel> {
    override fun map(from: EmployeeCountReportSummaryResponse?): EmployeeCountReportSummaryModel {
        // Each missing count becomes -1 rather than 0, so a sum over the fields is lowered by one
        // for each missing field. For example, male 3 with the other three missing sums to 0.
        return EmployeeCountReportSummaryModel(
            male = from?.male ?: -1,
            female = from?.female ?: -1,
            other = from?.other ?: -1,
            unknown = from?.unknown ?: -1
        )
    }
}
