/*
 * Flattens a nullable profile response into a ProfileModel. Picture, phones, emails, companies and
 * address go to their own mappers, plain strings default to empty, and gender, marital status and
 * role default to UNKNOWN.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus
import com.lorvelin.hr.data.network.services.user.response.ProfileResponse
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel

internal object ProfileMapper :
    IMapper<ProfileResponse?, ProfileModel> {
    override fun map(from: ProfileResponse?): ProfileModel {
        // dateOfBirth is the only field passed through as is, so it stays null when the response
        // or its value is null. The single address, like the picture, still goes through its
        // mapper when null.
        return ProfileModel(
            firstName = from?.firstName.orEmpty(),
            lastName = from?.lastName.orEmpty(),
            picture = PictureMapper.map(from?.picture),
            jobTitle = from?.jobTitle.orEmpty(),
            phones = from?.phones?.map { PhoneMapper.map(it) } ?: emptyList(),
            emails = from?.emails?.map { EmailMapper.map(it) } ?: emptyList(),
            companies = from?.companies?.map(CompanyMapper::map) ?: emptyList(),
            dateOfBirth = from?.dateOfBirth,
            gender = from?.gender ?: Gender.UNKNOWN,
            maritalStatus = from?.maritalStatus ?: MaritalStatus.UNKNOWN,
            address = AddressMapper.map(from?.address),
            role = from?.role ?: Role.UNKNOWN,
            employeeUuid = from?.employeeUuid.orEmpty(),
            companyEmployeeUuid = from?.companyEmployeeUuid.orEmpty(),
            managerUuid = from?.managerUuid.orEmpty()
        )
    }
}
