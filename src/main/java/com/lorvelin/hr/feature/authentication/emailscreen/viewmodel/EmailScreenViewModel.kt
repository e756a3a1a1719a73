/*
 * Checks the email typed on the email screen and exposes the result as a state flow for the view.
 * It also keeps an isEmailValid flag that callers can read directly. validateEmail resets the
 * state to Empty and then settles on one of three outcomes.
 */
package com.lorvelin.hr.feature.authentication.emailscreen.viewmodel

import androidx.lifecycle.ViewModel

import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.feature.authentication.emailscreen.view.EmailViewState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class EmailScreenViewModel @Inject constructor(
) : ViewModel() {

    var isEmailValid = false
    private val _state: MutableStateFlow<EmailViewState> = MutableStateFlow(EmailViewState.Empty)
    val state: StateFlow<EmailViewState> get() = _state

    fun validateEmail(email: String) {
        _state.update { EmailViewState.Empty }
        val result = UIValidationService.validateEmail(email)
        // Error and Empty results both fail. Input shorter than three characters yields
        // NoNeedForValidation instead of an error, so a one-character entry shows no message.
        if (result is ValidationResult.Error || result == ValidationResult.Empty()) {
            isEmailValid = false
            if (email.length < MINIMUM_INPUT_LENGTH) {
                _state.update { EmailViewState.NoNeedForValidation }
            } else {
                _state.update { EmailViewState.EmailNotValidated(result.message) }
            }
        } else {
            isEmailValid = true
            _state.update { EmailViewState.EmailValidated }
        }
    }

    private companion object {
        private const val MINIMUM_INPUT_LENGTH = 3
    }
}
