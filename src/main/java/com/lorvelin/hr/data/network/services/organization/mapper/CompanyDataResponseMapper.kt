/*
 * Maps a possibly null company data response to a CompanyDataModel whose four text fields are
 * never null.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.CompanyDataModel
import com.lorvelin.hr.data.network.services.organization.response.CompanyDataResponse

object CompanyDataResponseMapper :
    IMapper<CompanyDataResponse?, CompanyDataModel> {

    /**
     * Each missing field, or a null response, becomes an empty string, so the dates and the time
     * zone may be empty and need checking before parsing.
     */
    override fun map(from: CompanyDataResponse?) =
        CompanyDataModel(
            from?.companyName.orEmpty(),
            from?.establishDate.orEmpty(),
            from?.minHireDate.orEmpty(),
            from?.timeZone.orEmpty()
        )
}
