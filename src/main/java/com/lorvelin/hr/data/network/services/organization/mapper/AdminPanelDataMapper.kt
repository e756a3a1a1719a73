/*
 * Turns a possibly null admin panel response into a model that is never null, so callers need no
 * null checks.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.extensions.orDefault
import com.lorvelin.hr.data.network.services.organization.model.AdminPanelDataModel
import com.lorvelin.hr.data.network.services.organization.response.AdminPanelDataResponse

object AdminPanelDataMapper : IMapper<AdminPanelDataResponse?, AdminPanelDataModel> {
    /**
     * A null response yields an empty company name and whatever orDefault supplies for each of the
     * four counts. Arguments are passed by position, so their order must match the model's
     * constructor.
     */
    override fun map(from: AdminPanelDataResponse?): AdminPanelDataModel {
        return AdminPanelDataModel(
            from?.companyName.orEmpty(),
            from?.holidaysCount.orDefault(),
            from?.jobTitleCount.orDefault(),
            from?.departmentsCount.orDefault(),
            from?.locationsCount.orDefault()
        )
    }
}
