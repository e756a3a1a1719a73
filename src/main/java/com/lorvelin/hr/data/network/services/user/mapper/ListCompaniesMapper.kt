/*
 * Maps a nullable list of company responses to UI models through CompanyMapper and keeps their
 * order. A null list gives an empty list.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.user.response.CompanyResponse
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel

internal object ListCompaniesMapper : IMapper<List<CompanyResponse>?,
    List<CompanyUIModel>> {
    override fun map(from: List<CompanyResponse>?): List<CompanyUIModel> {
        return from?.map { CompanyMapper.map(it) } ?: emptyList()
    }
}
