/*
 * Converts a possibly null warnings response into a ReportWarningModel, using WarningType.UNKNOWN
 * and a total of zero for any missing value, so callers always receive a non-null model.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.chart.ReportWarningModel
import com.lorvelin.hr.data.network.services.report.model.chart.WarningType
import com.lorvelin.hr.data.network.services.report.response.ReportWarningsResponse

object ReportWarningMapper : IMapper<ReportWarningsResponse?, ReportWarningModel> {
    override fun map(from: ReportWarningsResponse?): ReportWarningModel {
        return ReportWarningModel(
            type = from?.type ?: WarningType.UNKNOWN,
            total = from?.total ?: 0,
        )
    }

}
