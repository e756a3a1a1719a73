/*
 * Holds the nullable timeAttendanceTracking flag from the module block.
 */
package com.lorvelin.hr.data.network.services.organization.response

data class TimeAttendanceModuleResponse(
    val timeAttendanceTracking: Boolean? = null
)
