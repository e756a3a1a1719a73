/*
 * Describes a company holiday; every field is optional and defaults to null.
 */
package com.lorvelin.hr.data.network.services.timeoff.request

data class HolidayRequest(
    val companyHolidayId: Int? = null,
    var holidayName: String? = null,
    val dateRange: DateRangeRequest? = null,
    val numberOfHolidayDays: Int? = null
)
