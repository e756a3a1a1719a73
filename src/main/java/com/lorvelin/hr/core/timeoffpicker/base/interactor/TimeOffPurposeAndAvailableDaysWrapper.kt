package com.lorvelin.hr.core.timeoffpicker.base.interactor

import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.data.network.services.timeoff.model.types.CompanyTimeOffTypesModel

/** The employee's available days together with the company's time-off types, fetched together. */
data class TimeOffPurposeAndAvailableDaysWrapper(
    val availableDaysModel: AvailableTimeOffDaysModel,
    val companyTypesModel: CompanyTimeOffTypesModel,
)
