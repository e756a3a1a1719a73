/*
 * The states the company screen can render: an error with an optional message, validated, empty,
 * or no validation needed.
 */
package com.lorvelin.hr.feature.authentication.companyscreen.view

import com.lorvelin.hr.core.resource.StringHolder

sealed class CompanyViewState {
    data class CompanyNotValidated(val errorMessage: StringHolder?) : CompanyViewState()

    object CompanyValidated : CompanyViewState()

    object Empty : CompanyViewState()

    object NoNeedForValidation : CompanyViewState()
}
