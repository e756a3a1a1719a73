/*
 * Maps one department response to a model holding its identifier and its name.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.DepartmentModel
import com.lorvelin.hr.data.network.services.organization.response.DepartmentResponse

object DepartmentMapper : IMapper<DepartmentResponse?, DepartmentModel> {
    /**
     * Either field, or the whole response, may be missing, and each missing value becomes an empty
     * string. An empty identifier therefore marks a department without one.
     */
    override fun map(from: DepartmentResponse?): DepartmentModel =
        DepartmentModel(
            from?.departmentUuid.orEmpty(),
            from?.departmentName.orEmpty()
        )
}
