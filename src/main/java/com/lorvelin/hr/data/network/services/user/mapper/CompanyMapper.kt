/*
 * Maps a company response to CompanyUIModel. A null response gives an inactive company with empty
 * name and UUID and a default PictureModel. The picture object is passed through directly, not
 * through a picture mapper.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.user.response.CompanyResponse
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel

object CompanyMapper : IMapper<CompanyResponse, CompanyUIModel> {
    override fun map(from: CompanyResponse?): CompanyUIModel {
        return CompanyUIModel(
            active = from?.active ?: false,
            companyName = from?.companyName ?: "",
            employeeUuid = from?.employeeUuid ?: "",
            picture = from?.picture ?: PictureModel()
        )
    }
}
