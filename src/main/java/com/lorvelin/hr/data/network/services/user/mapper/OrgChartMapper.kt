/*
 * Builds an org-chart node model from a nullable response. Missing text fields become empty
 * strings, and the picture is passed to PictureMapper, which also receives null.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.user.response.OrgChartResponse
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartModel

internal object OrgChartMapper : IMapper<OrgChartResponse?, OrgChartModel> {
    override fun map(from: OrgChartResponse?): OrgChartModel {
        // For each subordinate, map calls itself, so the whole tree is converted depth-first. A
        // node with null subordinates gets an empty list.
        return OrgChartModel(
            employeeUuid = from?.employeeUuid.orEmpty(),
            companyEmployeeUuid = from?.companyEmployeeUuid.orEmpty(),
            firstName = from?.firstName.orEmpty(),
            lastName = from?.lastName.orEmpty(),
            jobTitle = from?.jobTitle.orEmpty(),
            picture = PictureMapper.map(from?.picture),
            subordinates = from?.subordinates?.map { map(it) } ?: emptyList()
        )
    }
}
