/*
 * Wraps the upcoming time-off requests and their total into one model. The requests go through
 * TimeOffListMapper, so a null response or a null list gives an empty list, and a missing total
 * becomes 0.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.UpcomingTimeOffModel
import com.lorvelin.hr.data.network.services.timeoff.response.UpcomingTimeOffResponse

object UpcomingTimeOffMapper :
    IMapper<UpcomingTimeOffResponse, UpcomingTimeOffModel> {
    override fun map(
        from: UpcomingTimeOffResponse?
    ): UpcomingTimeOffModel {
        return UpcomingTimeOffModel(
            TimeOffListMapper.map(from?.upcomingRequests),
            from?.total ?: 0
        )
    }
}
