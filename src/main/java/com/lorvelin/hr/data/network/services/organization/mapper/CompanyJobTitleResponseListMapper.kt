/*
 * Maps a list of job title responses element by element through CompanyJobTitleResponseMapper.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitleModel
import com.lorvelin.hr.data.network.services.organization.response.CompanyJobTitleResponse

object CompanyJobTitleResponseListMapper :
    IMapper<List<CompanyJobTitleResponse>?, List<CompanyJobTitleModel>> {

    /**
     * A null list gives an empty list, so callers cannot tell a missing list from an empty one.
     * The order of the list is kept.
     */
    override fun map(
        from: List<CompanyJobTitleResponse>?
    ) = from?.map { CompanyJobTitleResponseMapper.map(it) }.orEmpty()
}
