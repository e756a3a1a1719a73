/*
 * Day counts are Double, so they may be fractional, while total working hours arrives as a String.
 */
package com.lorvelin.hr.data.network.services.report.response

data class TypesCounterResponse(
    val workingDays: Double? = null,
    val nonWorkingDays: Double? = null,
    val absentDays: Double? = null,
    val totalWorkingHours: String? = null,
    val holidayDays: Double? = null
)
