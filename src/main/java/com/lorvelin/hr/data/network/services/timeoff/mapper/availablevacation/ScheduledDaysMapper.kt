/*
 * Copies a nullable scheduled-days response into a model and replaces each missing number with
 * zero.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.availablevacation

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.ScheduledDaysModel
import com.lorvelin.hr.data.network.services.timeoff.response.availabletimeoffdays.ScheduledDaysResponse

object ScheduledDaysMapper :
    IMapper<ScheduledDaysResponse?, ScheduledDaysModel> {
    override fun map(from: ScheduledDaysResponse?): ScheduledDaysModel {
        val employeesAmountInUnit = from?.employeesAmountInUnit ?: 0f
        val correctionInUnit = from?.correctionInUnit ?: 0f
        // available falls back to 0.0 as a Double, while the other four fields fall back to 0f as
        // a Float. Any new default must match its field's type.
        val available = from?.available ?: 0.0
        val approved = from?.approved ?: 0f
        val pending = from?.pending ?: 0f

        return ScheduledDaysModel(employeesAmountInUnit, correctionInUnit, available, approved, pending)
    }
}
