/*
 * Joins an employee's details and upcoming request into one PersonModel by passing each nullable
 * part to its own mapper. When the response is null, both mappers receive null and handle it
 * themselves.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.user.response.PersonResponse
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel

internal object PersonMapper : IMapper<PersonResponse?, PersonModel> {
    override fun map(from: PersonResponse?): PersonModel {
        return PersonModel(
            employee = EmployeeDetailsMapper.map(from?.employee),
            upcomingRequest = UpcomingRequestsMapper.map(from?.upcomingRequestResponse)
        )
    }

}
