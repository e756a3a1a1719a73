/*
 * Wraps the mapped list of departments in a DepartmentsModel.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.DepartmentsModel
import com.lorvelin.hr.data.network.services.organization.response.DepartmentsResponse

object DepartmentsMapper : IMapper<DepartmentsResponse?, DepartmentsModel> {
    /**
     * Each entry goes through DepartmentMapper in order. A null response and a null list both give
     * an empty list.
     */
    override fun map(from: DepartmentsResponse?) =
        DepartmentsModel(
            from?.departments?.map { DepartmentMapper.map(it) }.orEmpty()
        )
}
