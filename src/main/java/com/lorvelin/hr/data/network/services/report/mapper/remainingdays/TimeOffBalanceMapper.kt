/*
 * Converts a possibly null time-off balance response into a TimeOffBalanceModel.
 */
package com.lorvelin.hr.data.network.services.report.mapper.remainingdays

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.remainingdays.TimeOffBalanceModel
import com.lorvelin.hr.data.network.services.report.response.remainingdays.TimeOffBalanceResponse

object TimeOffBalanceMapper : IMapper<TimeOffBalanceResponse?, TimeOffBalanceModel> {
    override fun map(from: TimeOffBalanceResponse?): TimeOffBalanceModel {
        // Pending, used and upcoming fall back to 0.0, but available falls back to -1.0, so a
        // missing available balance differs from a true zero; a null response gives 0.0, 0.0, 0.0
        // and -1.0.
        return TimeOffBalanceModel(
            pending = from?.pending ?: 0.0,
            used = from?.used ?: 0.0,
            upcoming = from?.upcoming ?: 0.0,
            available = from?.available ?: -1.0,
        )
    }

}
