/*
 * Runs each typed first name through UIValidationService.validateName, then keeps a Boolean
 * validity flag and publishes the matching view state through a StateFlow.
 */
package com.lorvelin.hr.feature.authentication.firstnamescreen.viewmodel

import androidx.lifecycle.ViewModel
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.feature.authentication.firstnamescreen.view.FirstNameViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Validates the first name typed on the sign-up screen, as LastNameScreenViewModel does the last name. */
@HiltViewModel
class FirstNameScreenViewModel @Inject constructor() : ViewModel() {

    private val _state = MutableStateFlow<FirstNameViewState>(FirstNameViewState.NoNeedForValidation)
    val state: StateFlow<FirstNameViewState> = _state
    /**
     * setFirstNameValid writes only this flag and leaves state unchanged.
     */
    private var firstNameValid = false

    fun isFirstNameValid(): Boolean = firstNameValid

    fun setFirstNameValid(valid: Boolean) {
        firstNameValid = valid
    }

    fun validateFirstName(firstName: String) {
        val validationResult = UIValidationService.validateName(firstName)
        // An Error on non-empty text that has a message gives FirstNameNotValidated. An Error
        // without a message falls back to NoNeedForValidation, just as empty text does.
        if (validationResult is ValidationResult.Error) {
            firstNameValid = false
            // An empty field shows no error message.
            _state.value = validationResult.message?.takeIf { firstName.isNotEmpty() }
                ?.let { FirstNameViewState.FirstNameNotValidated(it) }
                ?: FirstNameViewState.NoNeedForValidation
            return
        }
        // Any result other than ValidationResult.Error is treated as valid.
        firstNameValid = true
        _state.value = FirstNameViewState.FirstNameValidated
    }
}
