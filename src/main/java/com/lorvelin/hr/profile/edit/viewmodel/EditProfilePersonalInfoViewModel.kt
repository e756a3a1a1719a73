package com.lorvelin.hr.profile.edit.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDate
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDateFormat
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDateFormat
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.dispatch.request.profile.UpdateProfileRequest
import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.profile.edit.interactor.UpdateProfileInteractor
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoDestination
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoUiModel
import com.lorvelin.hr.profile.edit.model.copyAndUpdateField
import com.lorvelin.hr.profile.edit.model.TextFieldUiModel
import com.lorvelin.hr.profile.edit.viewstate.EditProfilePersonalInfoViewState
import com.lorvelin.hr.profile.model.ProfileContactInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfilePersonalInfoViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val updateProfileInteractor: UpdateProfileInteractor,
    private val stringProvider: StringProvider,
    private val analyticHelper: AnalyticHelper,
) : ViewModel() {
    var personalInfo = ProfileContactInfo()
    /**
     * Built on first read, which happens while _state is created. It also assigns personalInfo, so
     * personalInfo must stay declared above _state or its own initializer would reset it
     * afterwards.
     */
    private val initialValues by lazy { mapInitialValues() }

    private val _state = MutableStateFlow<EditProfilePersonalInfoViewState>(getInitialState())
    val state: StateFlow<EditProfilePersonalInfoViewState> = _state

    fun savePersonalInfo() {
        // Keeps the current fields so they stay shown while the request runs.
        _state.update { EditProfilePersonalInfoViewState.Loading(it.uiModel) }

        viewModelScope.launch {
            // A missing uuid argument is sent as an empty string.
            val profileUuid = savedState.get<String>(PROFILE_UUID_ARG_KEY).orEmpty()
            updateProfileInteractor
                .updateProfile(profileUuid, createRequest())
                .either(::handleError, ::handleUpdateProfileResponse)
        }
    }

    fun notifyFieldUpdated(
        type: EditProfileContactInfoField,
        value: String,
        validation: ValidationResult? = null,
    ) {
        // Validation is optional here; with null the field is updated without a new result.
        val newFieldModels = copyAndUpdateField(
            fields = _state.value.uiModel.fieldModels,
            type = type,
            value = value,
            validation = validation,
        )
        _state.update {
            // Typing, unlike the Content state set by validateField, marks an unvalidated edit.
            EditProfilePersonalInfoViewState.Typing(EditProfileContactInfoUiModel(newFieldModels))
        }
    }

    fun validateField(type: EditProfileContactInfoField, value: String) {
        val validation = when (type) {
            EditProfileContactInfoField.BIRTHDAY -> UIValidationService.validateBirthday(value)
            EditProfileContactInfoField.GENDER -> ValidationResult.Success()
            EditProfileContactInfoField.MARITAL_STATUS -> ValidationResult.Success()
            else -> UIValidationService.validateName(name = value.trim())
        }
        updateField(type, value, validation)
    }

    fun shouldEnableSave() = hasChanges() &&
        _state.value.uiModel.areFieldsValid

    /**
     * Compares trimmed texts, so adding or removing only surrounding spaces does not count as a
     * change and leaves save disabled.
     */
    fun hasChanges() = initialValues.any { (field, value) ->
        _state.value.uiModel.fieldModels.getValue(field).text.trim() != value.trim()
    }

    private fun createRequest(): UpdateProfileRequest {
        val currentState = _state.value.uiModel.fieldModels

        // Holds at most one value, since map keys are unique; null when the current text equals
        // the initial one exactly, untrimmed.
        val firstName = initialValues.changedValues(currentState, EditProfileContactInfoField.FIRST_NAME).firstOrNull()

        val lastName = initialValues.changedValues(currentState, EditProfileContactInfoField.LAST_NAME).firstOrNull()

        // The text is in the localized display format; it is parsed here and re-formatted
        // non-localized when the request is built.
        val birthday = initialValues.changedValues(currentState, EditProfileContactInfoField.BIRTHDAY)
            .firstOrNull()
            ?.let(::convertToLocalizedDate)

        // Gender and marital status are built from the displayed text, not from the original enum
        // value.
        val gender = initialValues.changedValues(currentState, EditProfileContactInfoField.GENDER)
            .firstOrNull()
            ?.let { Gender(it) }

        val maritalStatus = initialValues.changedValues(currentState, EditProfileContactInfoField.MARITAL_STATUS)
            .firstOrNull()
            ?.let { MaritalStatus(it) }

        return UpdateProfileRequest(
            firstName = firstName?.trim(),
            lastName = lastName?.trim(),
            birthday = birthday?.let(::convertToNonLocalizedDateFormat),
            gender = gender,
            marital = maritalStatus,
        )
    }

    private fun updateField(type: EditProfileContactInfoField, value: String, validation: ValidationResult) {
        val newFieldModels = copyAndUpdateField(
            fields = _state.value.uiModel.fieldModels,
            type = type,
            value = value,
            validation = validation,
        )
        _state.update {
            EditProfilePersonalInfoViewState.Content(EditProfileContactInfoUiModel(newFieldModels))
        }
    }

    private fun getInitialState() = EditProfilePersonalInfoViewState.Initial(
        EditProfileContactInfoUiModel(initialValues.mapValues { TextFieldUiModel(it.value) })
    )

    private fun mapInitialValues(): Map<EditProfileContactInfoField, String> {
        // Falls back to an empty profile when the argument is absent, so every field starts blank.
        personalInfo = savedState.get<ProfileContactInfo>(PERSONAL_INFO_ARG_KEY) ?: ProfileContactInfo()
        val dateOfBirth = personalInfo.dateOfBirth?.let(::convertToLocalizedDateFormat).orEmpty()
        val gender = personalInfo.gender?.let { stringProvider.getString(it.resourceId) }.orEmpty()
        val maritalStatus = personalInfo.maritalStatus?.let { stringProvider.getString(it.resourceId) }.orEmpty()
        return mapOf(
            EditProfileContactInfoField.FIRST_NAME to personalInfo.firstName,
            EditProfileContactInfoField.LAST_NAME to personalInfo.lastName,
            EditProfileContactInfoField.BIRTHDAY to dateOfBirth,
            EditProfileContactInfoField.GENDER to if (personalInfo.gender == Gender.UNKNOWN) "" else gender,
            EditProfileContactInfoField.MARITAL_STATUS to if (personalInfo.maritalStatus == MaritalStatus.UNKNOWN) "" else maritalStatus
        )
    }

    @VisibleForTesting
    internal fun handleUpdateProfileResponse(profile: ProfileModel) =
        _state.update {
            // The destination is wrapped in Consumable so navigation is handled once and not again
            // when the state is re-collected.
            EditProfilePersonalInfoViewState.Content(
                it.uiModel,
                Consumable(EditProfileContactInfoDestination.Profile(profile))
            )
        }

    @VisibleForTesting
    internal fun handleError(error: HRException) =
        analyticHelper.track(TrackingErrorEvent("editProfilePersonalInfoScreen", error)).run {
            _state.update {
                EditProfilePersonalInfoViewState.Error(error, it.uiModel)
            }
        }

    // Current texts of the given field that differ from its initial value.
    private fun Map<EditProfileContactInfoField, String>.changedValues(
        fieldModels: Map<EditProfileContactInfoField, TextFieldUiModel>,
        field: EditProfileContactInfoField
    ) = filter { fieldModels.getValue(it.key).text != it.value && it.key == field }
        .map { fieldModels.getValue(it.key).text }

    private companion object {
        const val PERSONAL_INFO_ARG_KEY = "personalInfo"
        const val PROFILE_UUID_ARG_KEY = "profileUuid"
    }
}
