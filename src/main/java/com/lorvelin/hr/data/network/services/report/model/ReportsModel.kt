/*
 * Wraps the list of report summaries, each a kind with its total.
 */
package com.lorvelin.hr.data.network.services.report.model

data class ReportsModel(
	val reports: List<ReportModel>
)
