/*
 * Maps a nullable list of time-off responses to models one at a time through TimeOffMapper,
 * keeping their order. A null list gives an empty list rather than null.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffModel
import com.lorvelin.hr.data.network.services.timeoff.response.TimeOffResponse

object TimeOffListMapper :
    IMapper<List<TimeOffResponse>?, List<TimeOffModel>> {
    override fun map(from: List<TimeOffResponse>?): List<TimeOffModel> {
        return (from ?: listOf()).map {
            TimeOffMapper.map(it)
        }
    }
}
