/*
 * Turns the available time-off data for one named time-off type into an employee's
 * PersonalVacDaysUiModel, using the scheduled days of a matching current-year policy and the
 * type's uuid.
 */
package com.lorvelin.hr.profile.interactor.timeoff

import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.profile.model.PersonalVacDaysUiModel

import javax.inject.Inject

/**
 * The type lookup runs twice, so a type that matches but has no current-year policy still yields
 * its uuid, paired with zero days and zero correction. The available value goes through toInt,
 * which drops any fraction of a floating value, so 2.7 becomes 2.
 */
class GetPersonalVacationDaysModelInteractor @Inject constructor() {

    /**
     * Type matched by exact name; only its first current-year policy counts. With no match,
     * availableDays and correctionInUnits become 0 and timeOffTypeUuid empty.
     */
    operator fun invoke(
        employeeUuid: String,
        timeOffTypeName: String,
        availableTimeOffDaysModel: AvailableTimeOffDaysModel
    ): PersonalVacDaysUiModel =
        availableTimeOffDaysModel.employeeTimeOffPolicies
            .firstOrNull { it.companyTimeOffType.name == timeOffTypeName }
            ?.policies
            ?.firstOrNull { it.policy.isInCurrentYear() }
            ?.scheduledDays
            .let { daysSet ->
                PersonalVacDaysUiModel(
                    availableDays = daysSet?.available?.toInt() ?: 0,
                    timeOffTypeUuid = availableTimeOffDaysModel.employeeTimeOffPolicies
                        .firstOrNull { it.companyTimeOffType.name == timeOffTypeName }
                        ?.companyTimeOffType?.companyTimeOffTypeUuid ?: "",
                    employeeUuid = employeeUuid,
                    policyTypeName = timeOffTypeName,
                    correctionInUnits = daysSet?.correctionInUnit ?: 0F
                )
            }
}
