/*
 * Builds an OrgChartListModel, mapping each employee with the user package's OrgChartMapper.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.user.mapper.OrgChartMapper
import com.lorvelin.hr.data.network.services.user.response.OrgChartListResponse
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartListModel

object OrgChartListMapper : IMapper<OrgChartListResponse, OrgChartListModel> {
    override fun map(from: OrgChartListResponse?): OrgChartListModel {
        // Missing employees give an empty list and a missing total gives 0; total is copied as
        // sent, not counted from the list.
        return OrgChartListModel(
            employees = from?.employees?.map { OrgChartMapper.map(it) } ?: listOf(),
            total = from?.total ?: 0
        )
    }
}
