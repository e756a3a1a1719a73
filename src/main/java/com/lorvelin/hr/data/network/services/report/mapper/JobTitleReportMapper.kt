/*
 * Maps one job title report to a model with the title and its total. A missing title becomes empty
 * and a missing total becomes 0.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.JobTitleReportModel
import com.lorvelin.hr.data.network.services.report.response.jobtitlereport.JobTitleReportResponse

object JobTitleReportMapper : IMapper<JobTitleReportResponse, JobTitleReportModel> {
    override fun map(from: JobTitleReportResponse?): JobTitleReportModel {
        return JobTitleReportModel(
            jobTitle = from?.jobTitle ?: "",
            total = from?.total ?: 0
        )
    }
}
