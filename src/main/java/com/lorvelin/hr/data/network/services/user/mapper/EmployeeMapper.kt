/*
 * Converts a possibly null employee response into an EmployeeModel with no null fields, replacing
 * missing text with empty strings and missing gender or marital status with UNKNOWN. Emails,
 * phones and addresses are converted one entry at a time by EmailMapper, PhoneMapper and
 * AddressMapper.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus
import com.lorvelin.hr.data.network.services.user.response.EmployeeResponse
import com.lorvelin.hr.data.network.services.user.uimodel.EmployeeModel

internal object EmployeeMapper : IMapper<EmployeeResponse?, EmployeeModel> {
    override fun map(from: EmployeeResponse?): EmployeeModel {
        // A null response and a null list both give an empty list, and a present list keeps its
        // order with one model per entry.
        return EmployeeModel(
            emails = from?.emails?.map { EmailMapper.map(it) } ?: emptyList(),
            firstName = from?.firstName ?: "",
            lastName = from?.lastName.orEmpty(),
            nickName = from?.nickName.orEmpty(),
            dateOfBirth = from?.dateOfBirth.orEmpty(),
            ssn = from?.ssn.orEmpty(),
            gender = from?.gender ?: Gender.UNKNOWN,
            maritalStatus = from?.maritalStatus ?: MaritalStatus.UNKNOWN,
            phones = from?.phones?.map { PhoneMapper.map(it) } ?: emptyList(),
            addresses = from?.addresses?.map { AddressMapper.map(it) } ?: emptyList()
        )
    }
}
