/*
 * Pairs a holiday name with its date range; both fields default to empty values.
 */
package com.lorvelin.hr.data.network.services.timeoff.model

data class HolidayModel(
    var holidayName: String = "",
    val dateRangeModel: DateRangeModel = DateRangeModel()
)
