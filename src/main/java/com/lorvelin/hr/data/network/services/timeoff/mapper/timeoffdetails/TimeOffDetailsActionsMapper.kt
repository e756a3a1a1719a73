/*
 * Turns the approve, cancel and decline flags of a request into a model, reading each missing flag
 * or a null response as false.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.TimeOffDetailsActionsModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.TimeOffDetailsActionsResponse

object TimeOffDetailsActionsMapper : IMapper<TimeOffDetailsActionsResponse, TimeOffDetailsActionsModel> {
    override fun map(from: TimeOffDetailsActionsResponse?): TimeOffDetailsActionsModel {
        // Because of the false default, an action counts as allowed only when the response sets it
        // to true explicitly.
        return TimeOffDetailsActionsModel(
            from?.approve ?: false,
            from?.cancel ?: false,
            from?.decline ?: false
        )
    }
}
