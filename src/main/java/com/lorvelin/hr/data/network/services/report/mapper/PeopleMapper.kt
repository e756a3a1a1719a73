/*
 * Maps a paged people response by passing each person through PersonMapper and copying the three
 * paging fields.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.PeopleModel
import com.lorvelin.hr.data.network.services.report.response.PeopleResponse
import com.lorvelin.hr.data.network.services.user.mapper.PersonMapper

object PeopleMapper : IMapper<PeopleResponse, PeopleModel> {
    override fun map(from: PeopleResponse?): PeopleModel {
        // Missing paging values become 0, so a null response reads as page 0 of 0 pages with no
        // elements and an empty content list.
        return PeopleModel(
            content = from?.content?.map { PersonMapper.map(it) } ?: emptyList(),
            totalPages = from?.totalPages ?: 0,
            totalElements = from?.totalElements ?: 0,
            number = from?.number ?: 0
        )
    }
}
