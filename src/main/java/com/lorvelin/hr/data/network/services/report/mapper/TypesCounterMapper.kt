/*
 * Converts a possibly null types-counter response into a TypesCounterModel, replacing each missing
 * day count with 0.0.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.TypesCounterModel
import com.lorvelin.hr.data.network.services.report.response.TypesCounterResponse

object TypesCounterMapper : IMapper<TypesCounterResponse?, TypesCounterModel> {
    override fun map(from: TypesCounterResponse?): TypesCounterModel {
        // totalWorkingHours is held as text, so its fallback is an empty string rather than a
        // number; every other field falls back to 0.0.
        return TypesCounterModel(
            workingDays = from?.workingDays ?: 0.0,
            nonWorkingDays = from?.nonWorkingDays ?: 0.0,
            absentDays = from?.absentDays ?: 0.0,
            totalWorkingHours = from?.totalWorkingHours ?: "",
            holidayDays = from?.holidayDays ?: 0.0
        )
    }

}
