/*
 * Checks a typed last name and publishes the outcome as a LastNameViewState on a StateFlow, and
 * separately picks a greeting string resource from the current hour. validateLastName delegates
 * the rule to UIValidationService.validateName. It treats a failing empty input as "nothing to
 * check yet" rather than an error. isLastNameValid mirrors the latest result for callers that read
 * it directly instead of collecting state.
 */
package com.lorvelin.hr.feature.authentication.lastnamescreen.viewmodel

import androidx.lifecycle.ViewModel
import com.lorvelin.hr.core.date.DateConstants
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.lastnamescreen.view.LastNameViewState
import java.util.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class LastNameScreenViewModel @Inject constructor() : ViewModel() {

    private val _state: MutableStateFlow<LastNameViewState> =
        MutableStateFlow(LastNameViewState.Empty)
    val state: StateFlow<LastNameViewState> = _state
    var isLastNameValid = false

    private companion object {
        private const val MINIMUM_INPUT_LENGTH = 1
    }

    fun validateLastName(lastName: String) {
        // A StateFlow ignores assignment of a value equal to the current one, so passing through
        // Empty makes the final assignment a change even when the result repeats the previous one.
        _state.value = LastNameViewState.Empty
        val validationResult = UIValidationService.validateName(lastName)

        if (validationResult is ValidationResult.Error) {
            isLastNameValid = false
            // With MINIMUM_INPUT_LENGTH of 1 only the empty string takes this branch: "" gives
            // NoNeedForValidation and shows no message, while a non-empty failing input carries
            // the validator's message.
            if(lastName.length < MINIMUM_INPUT_LENGTH){
                _state.value = LastNameViewState.NoNeedForValidation
                return
            }else{
                _state.value = LastNameViewState.LastNameNotValidated(validationResult.message)
                return
            }
        }
        // Reached only when validateName returned something other than Error.
        isLastNameValid = true
        _state.value = LastNameViewState.LastNameValidated
    }

    fun getGreetingMessage(): Int {
        // Hour of day 0–23 in the device's default time zone; an hour outside all three ranges
        // falls back to the generic greeting.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when {
            hour in DateConstants.MORNING_HOUR_RANGE -> R.string.android_last_name_morning
            hour in DateConstants.AFTERNOON_HOUR_RANGE -> R.string.android_last_name_afternoon
            hour in DateConstants.EVENING_HOUR_RANGE -> R.string.android_last_name_evening
            else -> R.string.android_last_name_hello
        }
    }
}
