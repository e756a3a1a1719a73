/*
 * Holds the form state for deactivating an employee profile and sends the deactivation request.
 * Edits go through updateField, which checks only the effective date against the hire date taken
 * from the saved navigation arguments, then replaces the whole view state. deactivateProfile
 * builds a request from the current field texts and the comment, and publishes progress, success
 * or error on a second flow that the screen resets with clearState. All four fields start blank,
 * and hasChanges and shouldEnableContinue both read the current field models.
 */
package com.lorvelin.hr.profile.deactivation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDate
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDateFormat
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.dispatch.request.profile.DeactivateProfileRequest
import com.lorvelin.hr.data.network.services.organization.model.RehireEligible
import com.lorvelin.hr.data.network.services.organization.model.TerminationReason
import com.lorvelin.hr.data.network.services.organization.model.TerminationType
import com.lorvelin.hr.profile.deactivation.interactor.DeactivateProfileInteractor
import com.lorvelin.hr.profile.deactivation.model.DeactivationInfoFields
import com.lorvelin.hr.profile.deactivation.model.DeactivationItemUiModel
import com.lorvelin.hr.profile.deactivation.model.copyAndUpdateField
import com.lorvelin.hr.profile.deactivation.viewstate.DeactivateProfileState
import com.lorvelin.hr.profile.deactivation.viewstate.DeactivationViewState
import com.lorvelin.hr.profile.edit.model.TextFieldUiModel
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeactivationViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val analyticHelper: AnalyticHelper,
    private val deactivateProfileInteractor: DeactivateProfileInteractor
) : ViewModel() {

    private companion object {
        const val EMPLOYEE_UUID_ARG_KEY = "employeeUuid"
        const val HIRE_DATE_ARG_KEY = "hireDate"
    }

    /**
     * Read only when createRequest runs, so it has to be set before deactivateProfile is called.
     */
    var comment: String? = null

    /**
     * Every field starts as an empty string. This map seeds initialState and is the baseline that
     * hasChanges compares against.
     */
    private val initialValues: Map<DeactivationInfoFields, String> by lazy { mapInitialValues() }

    private val _state: MutableStateFlow<DeactivationViewState> = MutableStateFlow(initialState())
    val state: StateFlow<DeactivationViewState> = _state

    private val _deactivateProfileState: MutableStateFlow<DeactivateProfileState> =
        MutableStateFlow(DeactivateProfileState.Empty)
    val deactivateProfileState: StateFlow<DeactivateProfileState> = _deactivateProfileState

    /**
     * Reads the latest state on every access. getValue throws for a missing key, but initialState
     * seeds all four keys used here.
     */
    private val fields: Map<DeactivationInfoFields, TextFieldUiModel>
        get() = _state.value.uiModel.fieldModels

    /**
     * Parsed from the field text on each read. Both createRequest and handleSuccess read it, so
     * the success payload uses the text present when success arrives.
     */
    private val effectiveDate: Date
        get() = fields.getValue(DeactivationInfoFields.EFFECTIVE_DATE).text.convertToLocalizedDate()

    fun deactivateProfile() {
        // Set before the coroutine starts, so the screen can show progress at once.
        _deactivateProfileState.value = DeactivateProfileState.DeactivateProgress
        viewModelScope.launch {
            // A missing uuid argument becomes an empty string, and the request is still sent with
            // it.
            val uuid: String = savedState.get(EMPLOYEE_UUID_ARG_KEY) ?: ""
            val request = createRequest()
            // The left branch receives an HRException. The success value is ignored, and only the
            // date is reported.
            deactivateProfileInteractor.invoke(uuid, request).either(::handleError, { handleSuccess() })
        }
    }

    /**
     * The validation result is stored with the field's text. Any call moves the state from Initial
     * to Content, even if the value has not changed.
     */
    fun updateField(type: DeactivationInfoFields, value: String) {
        val validationResult = validateField(type, value)
        _state.value = DeactivationViewState.Content(
            DeactivationItemUiModel(
                fieldModels = fields.copyAndUpdateField(type, value, validationResult))
        )
    }

    /**
     * Returns true at the first field whose text differs from its blank start. For example, an
     * effective date of "" and a type of "X" gives true.
     */
    fun hasChanges(): Boolean {
        if (initialValues.isNotEmpty()) {
            initialValues.forEach {
                if (fields.getValue(it.key).text != it.value) {
                    return true
                }
            }
            return false
        }
        return false
    }


    /**
     * Continue needs a valid effective date and a non-empty type. The reason and rehire fields are
     * not checked.
     */
    fun shouldEnableContinue(): Boolean {
        return fields.getValue(DeactivationInfoFields.EFFECTIVE_DATE).validation.isValid() &&
                fields.getValue(DeactivationInfoFields.TERMINATE_TYPE).text.isNotEmpty()
    }

    /**
     * Checks the argument it is given, not the comment property.
     */
    fun isCommentEmpty(comment: String?): Boolean {
        return comment == null || comment.isEmpty()
    }

    fun clearState() {
        _deactivateProfileState.value = DeactivateProfileState.Empty
    }

    /**
     * Each field's text is passed to its model type's invoke. The date is re-parsed and then
     * written in the non-localized format.
     */
    private fun createRequest() = DeactivateProfileRequest(
        terminationDate = effectiveDate.convertToNonLocalizedDateFormat(),
        terminationType = TerminationType.invoke(fields.getValue(DeactivationInfoFields.TERMINATE_TYPE).text),
        terminationReason = TerminationReason.invoke(fields.getValue(DeactivationInfoFields.TERMINATION_REASON).text),
        eligibleForRehire = RehireEligible.invoke(fields.getValue(DeactivationInfoFields.ELIGIBLE_FOR_RETIRE).text),
        comment = comment
    )

    /**
     * Only the effective date is validated. A missing hire date argument is passed to the
     * validator as an empty string.
     */
    private fun validateField(type: DeactivationInfoFields, value: String) = when (type) {
        DeactivationInfoFields.EFFECTIVE_DATE -> {
            val hireDate: String = savedState.get(HIRE_DATE_ARG_KEY) ?: ""
            UIValidationService.validateEffectiveDate(hireDate, value)
        }
        else -> ValidationResult.Success()
    }

    private fun mapInitialValues(): Map<DeactivationInfoFields, String> {
        return mapOf(
            DeactivationInfoFields.EFFECTIVE_DATE to "",
            DeactivationInfoFields.TERMINATE_TYPE to "",
            DeactivationInfoFields.TERMINATION_REASON to "",
            DeactivationInfoFields.ELIGIBLE_FOR_RETIRE to ""
        )
    }

    private fun initialState(): DeactivationViewState {
        return DeactivationViewState.Initial(
            DeactivationItemUiModel(
                fieldModels = initialValues.mapValues {
                    TextFieldUiModel(text = it.value)
                }
            )
        )
    }

    private fun handleSuccess() {
        _deactivateProfileState.value =
            DeactivateProfileState.DeactivateSuccess(effectiveDate.convertToNonLocalizedDateFormat())
    }


    /**
     * The error is tracked under the screen name before the error state is published.
     */
    private fun handleError(error: HRException) {
        analyticHelper.track(TrackingErrorEvent("deactivationScreen", error))
        _deactivateProfileState.value = DeactivateProfileState.DeactivateError(error)
    }
}
