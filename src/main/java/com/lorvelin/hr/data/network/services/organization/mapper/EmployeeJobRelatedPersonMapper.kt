/*
 * Maps a person in an employee's reporting line and recurses into that person's own subordinates,
 * so a whole reporting tree from the response becomes a tree of models.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedPersonModel
import com.lorvelin.hr.data.network.services.organization.response.EmployeeJobRelatedPersonResponse
import com.lorvelin.hr.data.network.services.user.mapper.PictureMapper

object EmployeeJobRelatedPersonMapper :
    IMapper<EmployeeJobRelatedPersonResponse?, EmployeeJobRelatedPersonModel> {
    /**
     * The map(it) call is this same function, so the recursion goes as deep as the subordinate
     * tree in the response. A null subordinate list ends the branch with an empty list, and the
     * picture is passed to PictureMapper even when it is null.
     */
    override fun map(from: EmployeeJobRelatedPersonResponse?): EmployeeJobRelatedPersonModel =

        EmployeeJobRelatedPersonModel(
            from?.employeeUuid.orEmpty(),
            from?.companyEmployeeUuid.orEmpty(),
            from?.firstName.orEmpty(),
            from?.lastName.orEmpty(),
            from?.jobTitle.orEmpty(),
            PictureMapper.map(from?.picture),
            from?.subordinates?.map { map(it) }.orEmpty()
        )
}
