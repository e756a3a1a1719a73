/*
 * Models the org chart screen as exactly one of four states: loading, nothing to show, a received
 * chart list, or an HR error.
 */
package com.lorvelin.hr.organizationalchart.viewstate

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartListModel

sealed class OrgChartViewState {
    object Processing : OrgChartViewState()

    object Empty : OrgChartViewState()

    data class DataReceived(val data: OrgChartListModel) : OrgChartViewState()

    data class ErrorReceived(val error: HRException) : OrgChartViewState()
}
