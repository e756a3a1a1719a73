/*
 * Supplies the working-hours choices for an employment status: it always offers 8, 6 and 4 hours,
 * each tied to the given status uuid, and wraps them with the hours already selected.
 */
package com.lorvelin.hr.profile.usecase

import com.lorvelin.hr.data.network.services.organization.model.EmploymentStatusModel
import com.lorvelin.hr.profile.model.EngagementTypeUiModel

import javax.inject.Inject

class GetEngagementTimesUseCase @Inject constructor() {

    operator fun invoke(
        employmentStatusUuid: String,
        selectedWorkingHours: Int
    ): EngagementTypeUiModel {
        val engagementTimes = listOf(
            EmploymentStatusModel(
                employmentStatusUuid = employmentStatusUuid,
                workingHours = 8
            ),
            EmploymentStatusModel(
                employmentStatusUuid = employmentStatusUuid,
                workingHours = 6
            ),
            EmploymentStatusModel(
                employmentStatusUuid = employmentStatusUuid,
                workingHours = 4
            )
        )
        // For example, invoking with ("abc", 6) gives selectedWorkingHours 6 and three options
        // that all carry "abc"; the selection is passed on as given.
        return EngagementTypeUiModel(
            selectedWorkingHours = selectedWorkingHours,
            employmentStatuses = engagementTimes
        )
    }
}
