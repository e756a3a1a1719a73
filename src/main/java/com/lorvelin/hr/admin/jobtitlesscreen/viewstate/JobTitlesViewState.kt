/*
 * Represents each state of the job titles screen: loading, empty, titles received or updated, or a
 * failed request that carries the error kind, the title that was sent and the exception.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.viewstate

import com.lorvelin.hr.admin.jobtitlesscreen.model.JobTitlesErrorType
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitleModel
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitlesModel

sealed class JobTitlesViewState {
    object Loading : JobTitlesViewState()
    object Empty : JobTitlesViewState()
    data class JobTitlesReceived(val companyJobTitlesModel: CompanyJobTitlesModel) : JobTitlesViewState()
    data class JobTitleUpdated(val companyJobTitlesModel: CompanyJobTitlesModel) : JobTitlesViewState()
    /**
     * Holds the job title model that was sent, next to the error kind and the exception it
     * produced.
     */
    data class ErrorReceived (
        val errorType: JobTitlesErrorType,
        val requestData: CompanyJobTitleModel,
        val exception: HRException
    ) : JobTitlesViewState()
}
