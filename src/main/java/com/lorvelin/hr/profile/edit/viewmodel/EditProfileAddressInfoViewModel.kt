/*
 * Backs the address-editing screen: it reads the current address from the saved navigation
 * arguments, shows five editable fields as a StateFlow of view states, validates input and decides
 * whether Save is allowed. Saving builds an UpdateProfileRequest from the current field texts and
 * sends it through the interactor. A success moves the state to Content with a destination to the
 * profile; a failure is tracked and moves the state to Error. Each state transition keeps the
 * current uiModel, so typed values survive Loading, Error and success.
 */
package com.lorvelin.hr.profile.edit.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.data.dataprovider.countries.CountriesDataProvider
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.dispatch.request.profile.AddressRequest
import com.lorvelin.hr.data.network.services.dispatch.request.profile.UpdateProfileRequest
import com.lorvelin.hr.data.network.services.organization.model.AddressType
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.profile.edit.interactor.UpdateProfileInteractor
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoDestination
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.CITY
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.COUNTRY
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.HOUSE_NUMBER
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.POSTAL_CODE
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.STREET
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoUiModel
import com.lorvelin.hr.profile.edit.model.TextFieldUiModel
import com.lorvelin.hr.profile.edit.model.copyAndUpdateField
import com.lorvelin.hr.profile.edit.viewstate.EditProfileAddressInfoViewState
import com.lorvelin.hr.profile.model.ProfileContactInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class EditProfileAddressInfoViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val updateProfileInteractor: UpdateProfileInteractor,
    private val countriesDataProvider: CountriesDataProvider,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {

    /**
     * Properties initialise in declaration order, so this default is assigned before _state runs
     * getInitialState, and mapInitialValues then overwrites it; declaring it after _state would
     * reset it to the default.
     */
    var personalInfo: ProfileContactInfo = ProfileContactInfo()

    /**
     * Blocks the constructing thread until the list is returned; createRequest reads the result
     * through a null-safe call.
     */
    val countries = runBlocking {
        countriesDataProvider.getCountriesList()
    }

    /**
     * Filled on first access, which happens while _state is initialised, so the stored argument is
     * read once and these originals stay fixed for later change checks.
     */
    private val initialValues: Map<EditProfileContactInfoField, String> by lazy { mapInitialValues() }

    private val _state = MutableStateFlow(getInitialState())
    val state: StateFlow<EditProfileAddressInfoViewState> = _state

    /**
     * The state switches to Loading before the coroutine starts, so the UI sees it at once; either
     * routes a failure to handleError and a ProfileModel to handleUpdateProfileResponse. A missing
     * profile UUID is sent as an empty string.
     */
    fun saveAddressInfo() {
        _state.update { EditProfileAddressInfoViewState.Loading(it.uiModel) }

        viewModelScope.launch {
            updateProfileInteractor.updateProfile(
                savedState.get<String>(PROFILE_UUID_ARG_KEY) ?: "",
                createRequest()
            )
                .either(::handleError, ::handleUpdateProfileResponse)
        }
    }

    /**
     * Emits Typing with the raw value and whatever validation the caller gives, null by default,
     * without running any validator.
     */
    fun notifyFieldUpdated(
        type: EditProfileContactInfoField,
        value: String,
        validation: ValidationResult? = null
    ) {
        val map =
            copyAndUpdateField(
                state.value.uiModel.fieldModels,
                type,
                value,
                validation
            )
        _state.update { EditProfileAddressInfoViewState.Typing(uiModel = EditProfileContactInfoUiModel(map)) }
    }

    fun validateField(type: EditProfileContactInfoField, value: String) {
        // City, street, house number and postal code are validated trimmed; any other field, here
        // COUNTRY, goes to validateName untrimmed. The untrimmed value is what gets stored.
        val updatedValidation = when (type) {
            CITY -> UIValidationService.validateCity(value.trim())
            STREET -> UIValidationService.validateStreet(value.trim())
            HOUSE_NUMBER -> UIValidationService.validateHouseNumber(value.trim())
            POSTAL_CODE -> UIValidationService.validatePostalCode(value.trim())
            else -> UIValidationService.validateName(value)
        }
        updateField(
            type,
            value,
            updatedValidation
        )
    }

    /**
     * Both conditions must hold: an unchanged but valid form and an edited but invalid one both
     * keep Save disabled.
     */
    fun shouldEnableSave(): Boolean {
        return hasChanges() && state.value.uiModel.areAddressFieldsValid
    }

    fun hasChanges(): Boolean {
        return if (initialValues.isNotEmpty()) {
            // Comparison is on trimmed text, so an initial "Main St" against a typed "Main St "
            // counts as unchanged. getValue needs every initial key to still be present in
            // fieldModels.
            initialValues.any { it: Map.Entry<EditProfileContactInfoField, String> ->
                state.value.uiModel.fieldModels.getValue(it.key).text.trim() != it.value.trim()
            }
        } else {
            false
        }
    }

    private fun createRequest(): UpdateProfileRequest {
        // Reads the same saved argument as mapInitialValues, again defaulting to an empty
        // ProfileContactInfo.
        val addressInfo =
            savedState.get<ProfileContactInfo>(ADDRESS_INFO_ARG_KEY)
                ?: ProfileContactInfo()

        // With an address whose id is 42 the request edits id 42; with no address or an id of -1
        // the id is sent as null.
        val isEditAction =
            addressInfo.address?.employeeAddressId != -1 && addressInfo.address != null
        return UpdateProfileRequest(
            address =
            AddressRequest(
                employeeAddressId = if (isEditAction) {
                    addressInfo.address?.employeeAddressId
                } else {
                    null
                },
                addressType = addressInfo.address?.addressType.takeIf { it != AddressType.UNKNOWN }
                    ?: AddressType.OFFICIAL,
                addressLineFirst = initialValues.filter { it.key == STREET }
                    .mapValues {
                        state.value.uiModel.fieldModels.getValue(STREET).text
                    }.values.first().trim(),
                addressLineSecond = initialValues.filter { it.key == HOUSE_NUMBER }
                    .mapValues {
                        state.value.uiModel.fieldModels.getValue(HOUSE_NUMBER).text
                    }.values.first().trim(),
                postalCode = initialValues.filter { it.key == POSTAL_CODE }
                    .mapValues {
                        state.value.uiModel.fieldModels.getValue(POSTAL_CODE).text
                    }.values.first().trim(),
                city = initialValues.filter { it.key == CITY }
                    .mapValues {
                        state.value.uiModel.fieldModels.getValue(CITY).text
                    }.values.first().trim(),
                country = countries?.firstOrNull {
                    it.name == initialValues.filter { it.key == COUNTRY }
                        .mapValues {
                            state.value.uiModel.fieldModels.getValue(EditProfileContactInfoField.COUNTRY).text
                        }.values.first()
                }?.code.orEmpty()
            )
        )
    }

    /**
     * Unlike notifyFieldUpdated this always carries a validation result and emits Content rather
     * than Typing.
     */
    private fun updateField(
        type: EditProfileContactInfoField,
        value: String,
        validation: ValidationResult
    ) {
        val map =
            copyAndUpdateField(
                state.value.uiModel.fieldModels,
                type,
                value,
                validation
            )
        _state.update {
            EditProfileAddressInfoViewState.Content(
                uiModel = EditProfileContactInfoUiModel(map),
            )
        }
    }

    /**
     * Each original string becomes a TextFieldUiModel, so fieldModels starts with exactly the five
     * keys from mapInitialValues.
     */
    private fun getInitialState(): EditProfileAddressInfoViewState =
        EditProfileAddressInfoViewState.Initial(
            uiModel = EditProfileContactInfoUiModel(
                fieldModels =
                initialValues.mapValues { entry -> TextFieldUiModel(entry.value) }

            )
        )

    /**
     * Also assigns personalInfo as a side effect; any missing address part becomes an empty
     * string, so every field gets an entry.
     */
    private fun mapInitialValues(): Map<EditProfileContactInfoField, String> {
        personalInfo =
            savedState.get<ProfileContactInfo>(ADDRESS_INFO_ARG_KEY) ?: ProfileContactInfo()
        return mapOf(
            EditProfileContactInfoField.CITY to (personalInfo.address?.city ?: ""),
            EditProfileContactInfoField.STREET to (personalInfo.address?.addressLineFirst ?: ""),
            EditProfileContactInfoField.HOUSE_NUMBER to (personalInfo.address?.addressLineSecond
                ?: ""),
            EditProfileContactInfoField.POSTAL_CODE to (personalInfo.address?.postalCode ?: ""),
            EditProfileContactInfoField.COUNTRY to (personalInfo.address?.country ?: "")
        )
    }

    /**
     * The destination is wrapped in Consumable and carries the ProfileModel returned by the
     * update.
     */
    private fun handleUpdateProfileResponse(updateProfileResponse: ProfileModel) {
        _state.update {
            EditProfileAddressInfoViewState.Content(
                uiModel = it.uiModel,
                destination = Consumable<EditProfileContactInfoDestination>(
                    EditProfileContactInfoDestination.Profile(
                        updateProfileResponse
                    )
                )
            )
        }
    }

    /**
     * The event is tagged with this screen's name before the state changes.
     */
    private fun handleError(error: HRException) {
        analyticHelper.track(
            TrackingErrorEvent(
                "editProfileAddressInfoScreen",
                error
            )
        )
        _state.update {
            // The uiModel is carried over so the user's edits remain after a failed save.
            EditProfileAddressInfoViewState.Error(
                exception = error,
                uiModel = it.uiModel
            )
        }
    }

    /**
     * Keys under which the navigation arguments are read from SavedStateHandle.
     */
    private companion object {
        const val ADDRESS_INFO_ARG_KEY = "addressInfo"
        const val PROFILE_UUID_ARG_KEY = "profileUuid"
    }
}
