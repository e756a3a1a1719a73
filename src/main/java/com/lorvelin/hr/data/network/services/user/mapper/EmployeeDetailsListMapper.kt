/*
 * Maps a list response by running PersonMapper on each entry, keeping the original order.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.user.response.EmployeeDetailsListResponse
import com.lorvelin.hr.data.network.services.user.uimodel.EmployeeDetailsListModel

object EmployeeDetailsListMapper :
    IMapper<EmployeeDetailsListResponse, EmployeeDetailsListModel> {
    override fun map(from: EmployeeDetailsListResponse?): EmployeeDetailsListModel {
        return EmployeeDetailsListModel(
            employees = from?.employees?.map {
                PersonMapper.map(it)
            } ?: listOf()
        )
    }
}
