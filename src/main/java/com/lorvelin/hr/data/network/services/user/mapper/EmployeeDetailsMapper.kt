/*
 * Builds an EmployeeDetailsModel from a response. Each absent text field defaults to an empty
 * string, loginEnabled to false, and invitationStatus and role to UNKNOWN. A null response
 * therefore yields a fully populated placeholder model instead of null.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.lorvelin.hr.data.network.services.user.response.EmployeeDetailsResponse
import com.lorvelin.hr.data.network.services.user.uimodel.EmployeeDetailsModel

object EmployeeDetailsMapper : IMapper<EmployeeDetailsResponse, EmployeeDetailsModel> {
    override fun map(from: EmployeeDetailsResponse?): EmployeeDetailsModel {
        return EmployeeDetailsModel(
            firstName = from?.firstName ?: "",
            lastName = from?.lastName ?: "",
            employeeUuid = from?.employeeUuid ?: "",
            email = from?.email ?: "",
            picture = PictureMapper.map(from?.picture),
            jobTitle = from?.jobTitle ?: "",
            companyEmployeeUuid = from?.companyEmployeeUuid ?: "",
            loginEnabled = from?.loginEnabled ?: false,
            invitationStatus = from?.invitationStatus ?: InvitationStatus.UNKNOWN,
            role = from?.role ?: Role.UNKNOWN,
            hireDate = from?.hireDate ?: "",
            reportsTo = from?.reportsTo ?: "",
            terminationDate = from?.terminationDate ?: ""
        )
    }
}
