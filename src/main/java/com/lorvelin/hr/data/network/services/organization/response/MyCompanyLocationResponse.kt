/*
 * Pairs the module settings with the location's details; either may be null.
 */
package com.lorvelin.hr.data.network.services.organization.response

data class MyCompanyLocationResponse(
    val module: TimeAttendanceModuleResponse? = null,
    val location: LocationDetailsResponse? = null,
)
