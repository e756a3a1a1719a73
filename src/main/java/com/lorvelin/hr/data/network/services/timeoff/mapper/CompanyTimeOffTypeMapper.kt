/*
 * Converts a company time-off type response into a model where every field gets a non-null value,
 * filling each missing value with a default.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.core.ui.model.TimeOffTypeIcon
import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffEntryType
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffTypeResponse
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffUnitType

object CompanyTimeOffTypeMapper : IMapper<CompanyTimeOffTypeResponse, CompanyTimeOffTypeModel> {
    /**
     * A null response yields empty strings, false for both flags, and UNKNOWN for icon, unit type
     * and entry type, so callers can't tell a missing type from one with blank values.
     */
    override fun map(from: CompanyTimeOffTypeResponse?): CompanyTimeOffTypeModel =
        CompanyTimeOffTypeModel(
            companyTimeOffTypeUuid = from?.companyTimeOffTypeUuid.orEmpty(),
            name = from?.name.orEmpty(),
            typeKey = from?.typeKey.orEmpty(),
            icon = from?.icon ?: TimeOffTypeIcon.UNKNOWN,
            paid = from?.paid ?: false,
            unitType = from?.unitType ?: CompanyTimeOffUnitType.UNKNOWN,
            entryType = from?.entryType ?: CompanyTimeOffEntryType.UNKNOWN,
            availableUploadDocument = from?.availableUploadDocument ?: false
        )
}
