package com.lorvelin.hr.feature.authentication.termsandconditions.view

import com.lorvelin.hr.feature.authentication.passwordscreen.view.SignUpState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each sign-up state of the terms screen to the fragment: success leads to the success
 * screen, each kind of failure to its own error handling.
 */
internal class SignUpStateCollector(
    private val fragment: TermsAndConditionsFragment,
) : FlowCollector<SignUpState> {

    override suspend fun emit(value: SignUpState) {
        when (value) {
            is SignUpState.Success -> fragment.navigateToSuccessFragment()
            is SignUpState.ErrorReceived -> fragment.handleErrorReceivedState(value.error)
            is SignUpState.InvitationErrorReceived -> fragment.handleInvitationSignupError(value.error)
            is SignUpState.ErrorUserAlreadyExists -> fragment.handleExistingAccountError(value.exception)
            is SignUpState.ErrorUndetermined -> fragment.handleErrorUndeterminedState(value.error)
            SignUpState.Processing, SignUpState.Empty -> Unit
        }
    }
}
