/*
 * Builds the job titles model by handing the list to CompanyJobTitleResponseListMapper and taking
 * the total from the response.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitlesModel
import com.lorvelin.hr.data.network.services.organization.response.CompanyJobTitlesResponse

object CompanyJobTitlesResponseMapper :
    IMapper<CompanyJobTitlesResponse?, CompanyJobTitlesModel> {

    /**
     * A missing total becomes -1 rather than the list size. For example, a null response gives an
     * empty list with a total of -1.
     */
    override fun map(from: CompanyJobTitlesResponse?) =
        CompanyJobTitlesModel(
            CompanyJobTitleResponseListMapper.map(from?.jobTitles),
            from?.total ?: -1
        )
}
