/*
 * Lists the states the remaining-days screen can take: idle, loading, no users for a type, and two
 * list-carrying result states. Failures are split by source into the main list, company types and
 * further pages, and each failure carries its HRException.
 */
package com.lorvelin.hr.admin.remainingdays.viewstate

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.model.remainingdays.RemainingDaysContentModel

sealed class RemainingDaysViewState {
    object Default : RemainingDaysViewState()
    object Loading : RemainingDaysViewState()
    object NoUsersAssignedForType : RemainingDaysViewState()
    data class RemainingDaysError(val error: HRException) : RemainingDaysViewState()
    data class DataObtained(val model: List<RemainingDaysContentModel>) : RemainingDaysViewState()
    data class NewDataLoaded(val model: List<RemainingDaysContentModel>) : RemainingDaysViewState()
    data class CompanyTypesError(val error: HRException) : RemainingDaysViewState()
    data class LoadMoreError(val error: HRException) : RemainingDaysViewState()
}
