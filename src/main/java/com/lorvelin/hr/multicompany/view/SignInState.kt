/*
 * A closed set of sign-in states for exhaustive when checks: Processing, Empty, SignedIn holding a
 * SignInUIModel, and ErrorReceived holding an HRException.
 */
package com.lorvelin.hr.multicompany.view

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.uimodel.SignInUIModel

sealed class SignInState {
    object Processing: SignInState()

    object Empty: SignInState()

    data class SignedIn(val signInModel: SignInUIModel): SignInState()

    data class ErrorReceived(val error: HRException): SignInState()
}
