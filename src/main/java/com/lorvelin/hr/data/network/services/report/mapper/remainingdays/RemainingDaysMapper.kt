/*
 * Converts a possibly null paged remaining-days response into a RemainingDaysModel, mapping each
 * content entry through RemainingDaysContentMapper in order and copying the paging counts.
 */
package com.lorvelin.hr.data.network.services.report.mapper.remainingdays

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.remainingdays.RemainingDaysModel
import com.lorvelin.hr.data.network.services.report.response.remainingdays.RemainingDaysResponse

object RemainingDaysMapper : IMapper<RemainingDaysResponse?, RemainingDaysModel> {
    override fun map(from: RemainingDaysResponse?): RemainingDaysModel {
        // Missing content gives an empty list and each missing count becomes zero, so a null
        // response reads as an empty page.
        return RemainingDaysModel(
            content = from?.content?.map { RemainingDaysContentMapper.map(it) } ?: listOf(),
            totalPages = from?.totalPages ?: 0,
            totalElements = from?.totalElements ?: 0,
            size = from?.size ?: 0,
        )
    }
}
