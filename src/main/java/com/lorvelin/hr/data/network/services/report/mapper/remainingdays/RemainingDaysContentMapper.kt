/*
 * Builds one RemainingDaysContentModel by delegating to two other mappers: EmployeeDetailsMapper
 * for the employee and TimeOffBalanceMapper for the balance.
 */
package com.lorvelin.hr.data.network.services.report.mapper.remainingdays

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.remainingdays.RemainingDaysContentModel
import com.lorvelin.hr.data.network.services.report.response.remainingdays.RemainingDaysContentResponse
import com.lorvelin.hr.data.network.services.user.mapper.EmployeeDetailsMapper

object RemainingDaysContentMapper :
    IMapper<RemainingDaysContentResponse?, RemainingDaysContentModel> {
    override fun map(from: RemainingDaysContentResponse?): RemainingDaysContentModel {
        // Both delegates receive null when the response is null, so each supplies its own
        // defaults; through TimeOffBalanceMapper that means an available balance of -1.0.
        return RemainingDaysContentModel(
            employee = EmployeeDetailsMapper.map(from?.employee),
            timeOffBalanceModel = TimeOffBalanceMapper.map(from?.timeOffBalanceResponse),
        )
    }
}
