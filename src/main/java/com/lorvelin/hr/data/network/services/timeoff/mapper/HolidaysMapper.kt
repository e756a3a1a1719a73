/*
 * Maps a list of holiday responses element by element through HolidayMapper, keeping their order
 * and count.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.HolidayModel
import com.lorvelin.hr.data.network.services.timeoff.response.HolidayResponse

object HolidaysMapper : IMapper<List<HolidayResponse>, List<HolidayModel>> {
    /**
     * A null list returns an empty list rather than null.
     */
    override fun map(from: List<HolidayResponse>?): List<HolidayModel> =
        from?.map {
            HolidayMapper.map(it)
        } ?: emptyList()
}
