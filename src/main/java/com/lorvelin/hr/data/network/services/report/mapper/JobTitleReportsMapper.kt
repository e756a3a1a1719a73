/*
 * Maps a job title reports response into a list of report models and a list of warnings, passing
 * each entry through its own mapper.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.JobTitleReportsModel
import com.lorvelin.hr.data.network.services.report.response.jobtitlereport.JobTitleReportsResponse

object JobTitleReportsMapper : IMapper<JobTitleReportsResponse, JobTitleReportsModel> {
    override fun map(from: JobTitleReportsResponse?): JobTitleReportsModel {
        // A null response, or a null list, gives an empty list. Warnings use the same
        // ReportWarningMapper as the employee count mapper.
        return JobTitleReportsModel(
            reports = from?.reports?.map { JobTitleReportMapper.map(it) } ?: emptyList(),
            warnings = from?.warnings?.map { ReportWarningMapper.map(it) } ?: emptyList(),
        )
    }
}
