/*
 * Validates the company name for the company screen. validateInput passes the text to
 * UIValidationService, records the outcome in a boolean flag, and publishes a matching
 * CompanyViewState through a StateFlow that starts at Empty.
 */
package com.lorvelin.hr.feature.authentication.companyscreen.viewmodel

import androidx.lifecycle.ViewModel
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.feature.authentication.companyscreen.view.CompanyViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CompanyScreenViewModel
    @Inject
    constructor() : ViewModel() {
        // This is true only after the latest validateInput call got a result other than Error or
        // Empty.
        var isCompanyNameValid = false

        private val _state = MutableStateFlow<CompanyViewState>(CompanyViewState.Empty)
        val state: StateFlow<CompanyViewState>
            get() = _state

        fun validateInput(companyName: String) {
            // The state is reset to Empty before the new result is published, in the same call.
            _state.update { CompanyViewState.Empty }
            val result = UIValidationService.validateCompanyName(companyName)
            when (result) {
                is ValidationResult.Error -> {
                    isCompanyNameValid = false

                    _state.update { CompanyViewState.CompanyNotValidated(result.message) }
                }

                is ValidationResult.Empty -> {
                    // Empty input counts as invalid, but it maps to NoNeedForValidation, so no
                    // error message is shown.
                    isCompanyNameValid = false

                    _state.update { CompanyViewState.NoNeedForValidation }
                }

                else -> {
                    // Any result other than Error or Empty is treated as a valid name.
                    isCompanyNameValid = true

                    _state.update { CompanyViewState.CompanyValidated }
                }
            }
        }
    }
