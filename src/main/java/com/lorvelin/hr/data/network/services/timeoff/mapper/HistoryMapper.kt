/*
 * Builds a history model from the current-year and previous-year time-off lists, mapping each
 * entry through TimeOffMapper.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.HistoryModel
import com.lorvelin.hr.data.network.services.timeoff.response.HistoryResponse

object HistoryMapper : IMapper<HistoryResponse, HistoryModel> {
    override fun map(from: HistoryResponse?): HistoryModel =
        HistoryModel(
            from?.currentYear?.map { TimeOffMapper.map(it) } ?: emptyList(),
            from?.previousYear?.map { TimeOffMapper.map(it) } ?: emptyList()
        )
}
