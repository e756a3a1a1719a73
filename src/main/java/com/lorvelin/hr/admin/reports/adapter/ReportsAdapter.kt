/*
 * Shows a fixed list of reports, one row each. The tap callback is handed to each holder once at
 * creation and the row's model at each bind, so a recycled holder keeps its callback and only its
 * data changes. The adapter offers no way to replace the list.
 */
package com.lorvelin.hr.admin.reports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.admin.databinding.ItemReportBinding
import com.lorvelin.hr.admin.reports.viewholder.ReportViewHolder
import com.lorvelin.hr.data.network.services.report.model.ReportModel
import com.lorvelin.hr.data.network.services.report.model.ReportType

class ReportsAdapter(
    private val reports: List<ReportModel>,
    private val onItemTap: (ReportType) -> Unit,
) : RecyclerView.Adapter<ReportViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReportViewHolder(
        ItemReportBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onItemTap,
    )

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) = holder.bindData(reports[position])

    override fun getItemCount() = reports.size
}
