/*
 * Validates the email typed on the login screen and publishes the outcome through a state flow
 * that the view observes. Each validateInput call first resets the state to Empty and then settles
 * on exactly one final state.
 */
package com.lorvelin.hr.feature.authentication.emailloginscreen.viewmodel

import androidx.lifecycle.ViewModel

import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.feature.authentication.emailloginscreen.view.EmailLoginViewState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class EmailLoginScreenViewModel @Inject constructor(
) : ViewModel() {

    var areAnimationsRunning: Boolean = false
    /**
     * Mirrors the state: it is true only when the most recent validateInput produced
     * EmailValidated.
     */
    var isValidEmail = false
    private val _state: MutableStateFlow<EmailLoginViewState> = MutableStateFlow(EmailLoginViewState.Empty)
    val state: StateFlow<EmailLoginViewState> get() = _state

    fun validateInput(email: String) {
        _state.update { EmailLoginViewState.Empty }
        val result = UIValidationService.validateEmail(email)
        // An Error result and an Empty result both count as failure. Short input stays quiet: "ab"
        // gives NoNeedForValidation, while "abc", if it fails the check, gives EmailNotValidated
        // with the result's message.
        if (result is ValidationResult.Error || result == ValidationResult.Empty()) {
            isValidEmail = false
            if (email.length < MINIMUM_INPUT_LENGTH) {
                _state.update { EmailLoginViewState.NoNeedForValidation }
            } else {
                _state.update { EmailLoginViewState.EmailNotValidated(result.message) }
            }
        } else {
            isValidEmail = true
            _state.update { EmailLoginViewState.EmailValidated }
        }
    }

    private companion object {
        private const val MINIMUM_INPUT_LENGTH = 3
    }
}
