/*
 * Validation states for the company name field: Empty, Default, not valid with an optional
 * StringHolder message, or validated with a plain String message.
 */
package com.lorvelin.hr.admin.companyinfoscreen.viewstate

import com.lorvelin.hr.core.resource.StringHolder

sealed class CompanyNameViewState {
    object Empty : CompanyNameViewState()
    object Default : CompanyNameViewState()

    data class CompanyNameNotValid(
        val errorMessage: StringHolder?
    ) : CompanyNameViewState()


    data class CompanyNameValidated(
        val message: String
    ) : CompanyNameViewState()


}
