/*
 * Keeps the password screen's UI state in a StateFlow and replaces it with a fresh validation
 * result each time validatePassword runs. prefilledPassword and passwordRequirements are plain
 * mutable fields kept apart from that flow, so changing them emits nothing.
 */
package com.lorvelin.hr.feature.authentication.passwordscreen.viewmodel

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
class PasswordScreenViewModel @Inject constructor(
    private val analyticHelper: AnalyticHelper
): ViewModel() {

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var prefilledPassword: String

    var passwordRequirements: PasswordRequirements = PasswordRequirements()

    private val _state: MutableStateFlow<PasswordScreenViewState>
            = MutableStateFlow(PasswordScreenViewState.Empty)

    val state: StateFlow<PasswordScreenViewState> get() = _state

    fun validatePassword(password: String) {
        // Going through Empty first means the validated state is always assigned over a different
        // value, so a result equal to the previous one still reaches collectors instead of being
        // dropped as unchanged.
        _state.value = PasswordScreenViewState.Empty
        _state.value = PasswordScreenViewState.PasswordScreenValidated(UIValidationService.validatePassword(password))
    }

    /**
     * Only swaps in a default instance; state is left untouched.
     */
    fun resetPasswordRequirements() {
        passwordRequirements = PasswordRequirements()
    }
}
