/*
 * Wraps a list of holidays, which defaults to an empty list.
 */
package com.lorvelin.hr.data.network.services.timeoff.model

data class HolidaysWrapperModel(
    var holidays: List<HolidayModel> = listOf()
)
