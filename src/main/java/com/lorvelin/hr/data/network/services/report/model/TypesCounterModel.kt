/*
 * Counts days by type as doubles and keeps total working hours as text.
 */
package com.lorvelin.hr.data.network.services.report.model

data class TypesCounterModel(
    val workingDays: Double,
    val nonWorkingDays: Double,
    val absentDays: Double,
    val totalWorkingHours: String,
    val holidayDays: Double
)
