/*
 * Pairs the available time-off days data with the upcoming time-off data, so callers pass and
 * compare both as one value.
 */
package com.lorvelin.hr.profile.model

import com.lorvelin.hr.data.network.services.timeoff.model.UpcomingTimeOffModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel

data class TimeOffProfileSectionModel(
    val availableTimeOffDaysModel: AvailableTimeOffDaysModel,
    val upcomingModel: UpcomingTimeOffModel
)
