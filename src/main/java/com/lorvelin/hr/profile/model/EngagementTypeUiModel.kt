/*
 * Pairs a selected working-hours count with a list of employment statuses.
 */
package com.lorvelin.hr.profile.model

import com.lorvelin.hr.data.network.services.organization.model.EmploymentStatusModel

data class EngagementTypeUiModel(
    val selectedWorkingHours: Int,
    val employmentStatuses: List<EmploymentStatusModel>
)
