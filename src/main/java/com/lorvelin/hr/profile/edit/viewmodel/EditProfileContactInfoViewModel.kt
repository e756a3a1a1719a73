/*
 * Backs the screen for editing a profile's phone numbers and email addresses, holding the screen
 * state in a StateFlow. The contact info passed in through SavedStateHandle is loaded once and
 * keyed by field; this seeds both the initial field models and the baseline that edits are
 * compared against. Typing moves the state to Typing, and validation moves it to Content. Saving
 * moves it to Loading, sends only the entries whose text differs from the baseline, and ends in
 * either Content carrying a one-shot navigation to the profile or Error.
 */
package com.lorvelin.hr.profile.edit.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.dispatch.request.profile.EmailRequest
import com.lorvelin.hr.data.network.services.dispatch.request.profile.PhoneRequest
import com.lorvelin.hr.data.network.services.dispatch.request.profile.UpdateProfileRequest
import com.lorvelin.hr.data.network.services.organization.model.EmailType
import com.lorvelin.hr.data.network.services.organization.model.PhoneType
import com.lorvelin.hr.data.network.services.user.uimodel.EmailModel
import com.lorvelin.hr.data.network.services.user.uimodel.PhoneModel
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.data.network.services.user.uimodel.orDefault
import com.lorvelin.hr.profile.edit.interactor.UpdateProfileInteractor
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoDestination
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.HOME_PHONE
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.MOBILE_PHONE
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.PRIVATE_EMAIL
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.WORK_EMAIL
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.WORK_PHONE
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoUiModel
import com.lorvelin.hr.profile.edit.model.TextFieldUiModel
import com.lorvelin.hr.profile.edit.model.copyAndUpdateField
import com.lorvelin.hr.profile.edit.viewstate.EditProfileContactInfoViewState
import com.lorvelin.hr.profile.model.ProfileContactInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditProfileContactInfoViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val updateProfileInteractor: UpdateProfileInteractor,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {

    /**
     * Replaced with the saved argument as a side effect of mapInitialValues, so it must be
     * declared before _state: its initializer runs first and is then overwritten when _state
     * triggers the lazy load.
     */
    var contactInfo: ProfileContactInfo = ProfileContactInfo()

    /**
     * First read while _state is being initialized, so the saved arguments are read once, at
     * construction.
     */
    private val initialValues by lazy { mapInitialValues() }

    private val _state: MutableStateFlow<EditProfileContactInfoViewState> =
        MutableStateFlow(getInitialState())
    val state: StateFlow<EditProfileContactInfoViewState> = _state

    /**
     * Records each keystroke under the Typing state; when no validation is passed, null is stored
     * with the new text.
     */
    fun notifyFieldUpdated(
        type: EditProfileContactInfoField,
        value: String,
        validation: ValidationResult? = null
    ) {
        val fieldModels = copyAndUpdateField(_state.value.uiModel.fieldModels, type, value, validation)
        _state.update { EditProfileContactInfoViewState.Typing(EditProfileContactInfoUiModel(fieldModels)) }
    }

    /**
     * Phone fields go through phone validation and email fields through email validation; any
     * other field type leaves the state untouched.
     */
    fun validateField(type: EditProfileContactInfoField, value: String) {
        when (type) {
            MOBILE_PHONE, HOME_PHONE, WORK_PHONE -> validatePhone(type, value)
            PRIVATE_EMAIL, WORK_EMAIL -> validateEmail(type, value)
            else -> Unit
        }
    }

    /**
     * Loading keeps the current field models, so the form stays filled while the request runs. A
     * missing profile id argument becomes an empty string rather than aborting.
     */
    fun saveContactInfo() {
        _state.update { EditProfileContactInfoViewState.Loading(it.uiModel) }
        viewModelScope.launch {
            val profileUuid = savedState.get<String>(PROFILE_UUID_ARG_KEY) ?: ""
            val request = createRequest()
            updateProfileInteractor.updateProfile(profileUuid, request)
                .either(::handleError, ::handleUpdateProfileResponse)
        }
    }

    /**
     * Compares trimmed text, so "555 " against a stored "555" counts as unchanged. getValue
     * assumes every baseline field has a model, which holds because the initial models are built
     * from the same keys.
     */
    fun hasChanges(): Boolean {
        val fieldModels = _state.value.uiModel.fieldModels
        var phoneChanges = initialValues.phones.any { (field, phone) ->
            fieldModels.getValue(field).text.trim() != phone.phoneNumber.trim()
        }
        var emailChanges = initialValues.emails.any { (field, email) ->
            fieldModels.getValue(field).text.trim() != email.email.trim()
        }
        return phoneChanges || emailChanges
    }

    /**
     * Save needs at least one real change and all fields valid.
     */
    fun shouldEnableSave(): Boolean {
        return hasChanges() && _state.value.uiModel.areFieldsValid
    }

    /**
     * The raw value is stored in the field, while the validation result is computed on the trimmed
     * value.
     */
    private fun validatePhone(type: EditProfileContactInfoField, value: String) {
        updateField(type, value, UIValidationService.validatePhone(value.trim()))
    }

    private fun validateEmail(type: EditProfileContactInfoField, value: String) {
        updateField(type, value, UIValidationService.validateEmail(value.trim()))
    }

    private fun updateField(
        type: EditProfileContactInfoField,
        value: String,
        validation: ValidationResult
    ) {
        // Unlike notifyFieldUpdated, a validated update publishes Content rather than Typing.
        val fieldModels = copyAndUpdateField(_state.value.uiModel.fieldModels, type, value, validation)
        _state.update { EditProfileContactInfoViewState.Content(EditProfileContactInfoUiModel(fieldModels)) }
    }

    /**
     * A phone or email is sent only when its untrimmed text differs from the baseline. For
     * example, " 555" against "555" is included and sent as "555". Each entry keeps its original
     * id and type, so the request can update existing entries or carry defaults for absent ones.
     */
    private fun createRequest(): UpdateProfileRequest {
        val fieldModels = _state.value.uiModel.fieldModels
        val phones = initialValues.phones.mapNotNull { (field, phone) ->
            val phoneNumber = fieldModels.getValue(field).text.takeIf { it != phone.phoneNumber }
            phoneNumber?.let {
                PhoneRequest(phone.employeePhoneId, phone.phoneType, it.trim())
            }
        }
        val emails = initialValues.emails.mapNotNull { (field, email) ->
            val emailAddress = fieldModels.getValue(field).text.takeIf { it != email.email }
            emailAddress?.let {
                EmailRequest(email.employeeEmailId, email.emailType, it.trim().lowercase())
            }
        }
        return UpdateProfileRequest(emails = emails, phones = phones)
    }

    @VisibleForTesting
    internal fun handleUpdateProfileResponse(response: ProfileModel) {
        // The current field models are kept, and the updated profile is wrapped in Consumable so
        // the navigation is handled once.
        _state.update {
            EditProfileContactInfoViewState.Content(
                it.uiModel,
                Consumable(EditProfileContactInfoDestination.Profile(response))
            )
        }
    }

    @VisibleForTesting
    internal fun handleError(error: HRException) {
        // The event is tracked before the state changes, and the Error state keeps the entered
        // values for retry.
        analyticHelper.track(TrackingErrorEvent("editProfileContactInfoScreen", error))
        _state.update { EditProfileContactInfoViewState.Error(error, it.uiModel) }
    }

    private fun mapInitialValues(): ProfileContactInfoMap {
        // When no contact info was saved, an empty one is used, and orDefault then supplies
        // per-type defaults for every field.
        contactInfo = savedState.get<ProfileContactInfo>(CONTACT_INFO_ARG_KEY)
            ?: ProfileContactInfo()
        val phones = mapOf(
            MOBILE_PHONE to contactInfo.mobilePhone.orDefault(PhoneType.MOBILE),
            HOME_PHONE to contactInfo.homePhone.orDefault(PhoneType.HOME),
            WORK_PHONE to contactInfo.workPhone.orDefault(PhoneType.BUSINESS),
        )
        val emails = mapOf(
            PRIVATE_EMAIL to contactInfo.privateEmail.orDefault(EmailType.PRIVATE),
            WORK_EMAIL to contactInfo.workEmail.orDefault(EmailType.BUSINESS)
        )
        return ProfileContactInfoMap(phones, emails)
    }

    private fun getInitialState(): EditProfileContactInfoViewState {
        val phoneFieldModels = initialValues.phones.mapValues {
            TextFieldUiModel(it.value.phoneNumber)
        }
        val emailFieldModels = initialValues.emails.mapValues {
            // The work email is shown but not editable. Phones and the private email stay enabled.
            TextFieldUiModel(it.value.email, isEnabled = it.key != WORK_EMAIL)
        }
        // Phone and email keys are distinct fields, so the merged map holds one model per field.
        val fieldModels = phoneFieldModels + emailFieldModels
        return EditProfileContactInfoViewState.Initial(EditProfileContactInfoUiModel(fieldModels))
    }

    /**
     * Baseline values per field, used by hasChanges and createRequest to detect edits and to
     * supply the ids and types for the request.
     */
    private class ProfileContactInfoMap(
        val phones: Map<EditProfileContactInfoField, PhoneModel>,
        val emails: Map<EditProfileContactInfoField, EmailModel>,
    )

    /**
     * Argument keys that must match the ones used when the screen's arguments are put into
     * SavedStateHandle.
     */
    private companion object {
        const val CONTACT_INFO_ARG_KEY = "contactInfo"
        const val PROFILE_UUID_ARG_KEY = "profileUuid"
    }
}
