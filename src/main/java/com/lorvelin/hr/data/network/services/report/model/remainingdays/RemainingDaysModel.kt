/*
 * Holds one page of remaining-days rows with the paging totals reported alongside it.
 */
package com.lorvelin.hr.data.network.services.report.model.remainingdays

data class RemainingDaysModel(
    val content: List<RemainingDaysContentModel>,
    val totalPages: Int,
    val totalElements: Int,
    val size: Int
)
