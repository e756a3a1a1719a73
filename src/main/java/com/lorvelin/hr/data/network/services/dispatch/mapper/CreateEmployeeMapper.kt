/*
 * Maps a possibly null create-employee response into a UI model holding three employee lists:
 * saved, already saved and not saved. EmployeeMapper converts each element.
 */
package com.lorvelin.hr.data.network.services.dispatch.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.dispatch.response.CreateEmployeeResponse
import com.lorvelin.hr.data.network.services.user.mapper.EmployeeMapper
import com.lorvelin.hr.data.network.services.user.uimodel.CreateEmployeeUIModel

object CreateEmployeeMapper : IMapper<CreateEmployeeResponse?, CreateEmployeeUIModel> {
    override fun map(from: CreateEmployeeResponse?): CreateEmployeeUIModel {
        // A null response or a null list becomes an empty list, so the UI model never holds null
        // lists.
        val savedEmployees = from?.savedEmployees?.map { EmployeeMapper.map(it) } ?: listOf()
        val alreadySavedEmployees =
            from?.alreadySavedEmployees?.map { EmployeeMapper.map(it) } ?: listOf()
        val notSavedEmployees = from?.notSavedEmployees?.map { EmployeeMapper.map(it) } ?: listOf()
        return CreateEmployeeUIModel(savedEmployees, alreadySavedEmployees, notSavedEmployees)
    }
}
