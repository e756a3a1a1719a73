/*
 * Keeps the state and form values for the screen where an invited user picks a password.
 * validatePassword runs the text through UIValidationService and publishes the result on a
 * StateFlow for observers to collect. The other fields are plain mutable properties that callers
 * read and write directly, and they are not tied to that flow.
 */
package com.lorvelin.hr.feature.authentication.invitationcreatepassword.viewmodel

import androidx.lifecycle.ViewModel
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.validation.PasswordRequirements
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.feature.authentication.passwordscreen.view.PasswordScreenViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class InvitationCreatePasswordViewModel @Inject constructor(
    private val analyticHelper: AnalyticHelper,
) : ViewModel() {

    /**
     * Starts as Empty so collectors get a value before any validation runs; outside code sees it
     * only read-only through state.
     */
    private val _state = MutableStateFlow<PasswordScreenViewState>(PasswordScreenViewState.Empty)
    val state: StateFlow<PasswordScreenViewState>
        get() = _state

    var isPasswordValid: Boolean = false

    var passwordRequirements: PasswordRequirements =
        PasswordRequirements()

    var password: String = ""
    var email: String = ""
    var securityKey: String = ""
    var uuid: String = ""
    var companyName: String = ""
    var areAnimationsRunning: Boolean = false

    /**
     * Each call replaces the whole state with a new PasswordScreenValidated for the given text; it
     * does not write the password or isPasswordValid fields.
     */
    fun validatePassword(password: String) {
        _state.value =
            PasswordScreenViewState.PasswordScreenValidated(UIValidationService.validatePassword(password))
    }

    /**
     * Swaps in a new default PasswordRequirements instead of changing the current one, so any
     * reference held to the old object keeps its old values.
     */
    fun resetPasswordRequirements() {
        passwordRequirements = PasswordRequirements()
    }
}
