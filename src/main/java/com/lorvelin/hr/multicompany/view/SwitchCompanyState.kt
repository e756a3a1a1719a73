/*
 * A closed set of company-switch states: Processing and Empty singletons, SwitchCompany wrapping a
 * SwitchCompanyModel in a field named signInModel, and ErrorSwitchCompanyReceived wrapping an
 * HRException.
 */
package com.lorvelin.hr.multicompany.view

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.uimodel.SwitchCompanyModel

sealed class SwitchCompanyState {
    object Processing: SwitchCompanyState()

    object Empty: SwitchCompanyState()

    data class SwitchCompany(val signInModel: SwitchCompanyModel) : SwitchCompanyState()

    data class ErrorSwitchCompanyReceived(val exception: HRException) : SwitchCompanyState()

}
