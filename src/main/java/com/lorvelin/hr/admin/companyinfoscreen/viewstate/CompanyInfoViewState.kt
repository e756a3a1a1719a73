/*
 * Screen states for company info: Empty, Loading and Success carry nothing, GetDataError and
 * UpdateDataError each carry an HRException, and CompanyInfoUpdated carries a CompanyDataModel.
 */
package com.lorvelin.hr.admin.companyinfoscreen.viewstate

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.CompanyDataModel

sealed class CompanyInfoViewState {
    object Empty : CompanyInfoViewState()
    object Loading : CompanyInfoViewState()
    object Success : CompanyInfoViewState()

    data class GetDataError(
        val error: HRException
    ) : CompanyInfoViewState()

    data class UpdateDataError(
        val error: HRException
    ) : CompanyInfoViewState()

    data class CompanyInfoUpdated(
        val model: CompanyDataModel
    ) : CompanyInfoViewState()


}
