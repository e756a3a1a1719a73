/*
 * Fills one report row from a ReportModel and passes the row's report type back on tap. Title and
 * description come from string resource ids. The subtitle starts as the plain total and is then
 * replaced according to the report type, which also picks the image.
 */
package com.lorvelin.hr.admin.reports.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.ItemReportBinding
import com.lorvelin.hr.data.network.services.report.model.ReportModel
import com.lorvelin.hr.data.network.services.report.model.ReportType

class ReportViewHolder(
    private val binding: ItemReportBinding,
    private val onItemTap: ((ReportType) -> Unit),
) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(reportModel: ReportModel) {
        with(binding) {
            subtitle.text = reportModel.total.toString()
            mainTitle.text = root.context.getString(reportModel.title)
            desc.text = root.context.getString(reportModel.desc)

            // For employee and job title reports, hasOne picks the singular or plural string,
            // which is formatted with total; for example, hasOne true with total 1 gives the
            // singular employee text filled with 1. Remaining days and absences show a fixed
            // string without the total. Any other type keeps the plain total and sets no image.
            when (reportModel.name) {
                ReportType.EMPLOYEE_COUNT_REPORT -> {
                    reportImage.setImageResource(R.drawable.ic_insights)
                    subtitle.text = root.context.getString(
                        if (reportModel.hasOne) R.string.android_component_lowercased_employee
                        else R.string.android_component_lowercased_employees, reportModel.total
                    )
                }
                ReportType.JOB_TITLE_REPORT -> {
                    subtitle.text = root.context.getString(
                        if (reportModel.hasOne) R.string.android_component_lowercased_jobTitle
                        else R.string.android_component_lowercased_jobTitles, reportModel.total
                    )
                    reportImage.setImageResource(R.drawable.ic_job_position)
                }
                ReportType.REMAINING_DAYS_REPORT -> {
                    subtitle.text =
                        root.context.getString(R.string.android_component_lowercased_days)
                    reportImage.setImageResource(R.drawable.ic_remaining_days)
                }
                ReportType.ABSENCES_REPORT -> {
                    subtitle.text =
                        root.context.getString(R.string.android_component_lowercased_absences)
                    reportImage.setImageResource(R.drawable.ic_absences)
                }
                else -> Unit
            }
            // Each bind replaces the earlier listener, so a recycled holder reports the type of
            // the model it currently shows.
            rootView.setOnClickListener { onItemTap(reportModel.name) }
        }
    }
}
