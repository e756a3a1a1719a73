/*
 * Maps one job title response to a model whose fields are never null.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitleModel
import com.lorvelin.hr.data.network.services.organization.response.CompanyJobTitleResponse

object CompanyJobTitleResponseMapper :
    IMapper<CompanyJobTitleResponse?, CompanyJobTitleModel> {

    /**
     * A missing id, or a null response, becomes -1 and a missing title becomes an empty string, so
     * an id of -1 marks an entry without an id from the server.
     */
    override fun map(from: CompanyJobTitleResponse?) =
        CompanyJobTitleModel(
            from?.companyJobTitleId ?: -1,
            from?.jobTitle.orEmpty()
        )
}
