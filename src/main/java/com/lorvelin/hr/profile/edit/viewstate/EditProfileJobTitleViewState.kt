/*
 * Lists the states of the job-title editing flow. There is no shared property, so a consumer must
 * match on the subclass to reach each state's data. Initial and Loading are singletons with no
 * payload.
 */
package com.lorvelin.hr.profile.edit.viewstate

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitleModel
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel

sealed class EditProfileJobTitleViewState {
    object Initial : EditProfileJobTitleViewState()
    /**
     * newJobTitleAdded defaults to false, so it is true only when the creator passes it
     * explicitly.
     */
    data class JobTitleAdded(
        val model: CompanyJobTitleModel,
        val newJobTitleAdded: Boolean = false
    ) : EditProfileJobTitleViewState()

    object Loading : EditProfileJobTitleViewState()
    data class JobTitlesReceived(val allJobTitles: List<CompanyJobTitleModel>) : EditProfileJobTitleViewState()
    data class Error(val exception: HRException) : EditProfileJobTitleViewState()
    data class JobRelatedDataUpdated(val model: EmployeeJobRelatedDataModel) : EditProfileJobTitleViewState()
}
