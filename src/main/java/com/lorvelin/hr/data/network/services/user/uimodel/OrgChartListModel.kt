/*
 * Pairs a list of org-chart employees with a total count that is stored separately from the list
 * size.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

data class OrgChartListModel (
    val employees: List<OrgChartModel>,
    val total: Int
)
