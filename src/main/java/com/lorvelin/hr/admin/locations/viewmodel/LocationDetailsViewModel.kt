/*
 * Backs a screen that creates or edits one location. It seeds the form from a LocationModel and an
 * editing flag read from SavedStateHandle, and it publishes each edit, validation result and save
 * outcome as a LocationDetailsViewState through a StateFlow. Field changes arrive through
 * validateField or notifyFieldUpdated, and each one replaces the field map using
 * copyAndUpdateField. hasChanges and the edit request compare the current map against a snapshot
 * taken during construction. saveLocationInfo emits Loading and then calls LocationsRepository,
 * which resolves into either the error handlers or the success handlers.
 */
package com.lorvelin.hr.admin.locations.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.locations.model.LocationDetailsField
import com.lorvelin.hr.admin.locations.model.LocationDetailsUiModel
import com.lorvelin.hr.admin.locations.model.LocationErrorType
import com.lorvelin.hr.admin.locations.model.TextFieldUiModel
import com.lorvelin.hr.admin.locations.model.copyAndUpdateField
import com.lorvelin.hr.admin.locations.viewstate.LocationDetailsViewState
import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.interactor.LocationsRepository
import com.lorvelin.hr.data.network.services.organization.model.LocationModel
import com.lorvelin.hr.data.network.services.organization.model.LocationType
import com.lorvelin.hr.data.network.services.organization.model.LocationsModel
import com.lorvelin.hr.data.network.services.organization.request.AddLocationRequest
import com.lorvelin.hr.data.network.services.organization.request.EditLocationRequest
import com.lorvelin.hr.data.network.services.organization.request.LocationAddressRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LocationDetailsViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val locationsRepository: LocationsRepository,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {

    private companion object {
        /**
         * Argument keys read from savedState. A missing LocationModel falls back to
         * LocationModel(), and a missing flag means add mode.
         */
        const val LOCATION_DETAILS_ARG_KEY = "locationModel"
        const val LOCATION_IS_EDITING_ARG_KEY = "isEditing"
    }

    /**
     * Assigned inside getInitialState while _state is being initialized, so it is set before any
     * public method can run. Both requests send this value as the country, and neither reads the
     * COUNTRY field text.
     */
    lateinit var countryCode: String

    /**
     * Lazy, so it is first read inside getInitialState during _state initialization.
     */
    private val initialModel: LocationModel by lazy {
        val model =
            savedState.get<LocationModel>(LOCATION_DETAILS_ARG_KEY)
        model ?: LocationModel()
    }

    /**
     * Placeholder that getInitialState overwrites. It must stay declared above _state: Kotlin runs
     * property initializers in order, so if it were declared later, this empty map would replace
     * the snapshot and hasChanges would always return false.
     */
    private var initialUiModel = LocationDetailsUiModel(fieldModels = emptyMap())

    val isInEditMode: Boolean by lazy {
        val editMode = savedState.get<Boolean>(LOCATION_IS_EDITING_ARG_KEY)
        editMode ?: false
    }

    val shouldShowKeyboard = Consumable(true)

    /**
     * Calling getInitialState here also sets initialUiModel and countryCode as side effects.
     */
    private val _state = MutableStateFlow<LocationDetailsViewState>(getInitialState())

    /**
     * Exposes the same flow as a read-only type, so only this class can emit states.
     */
    val state = _state as StateFlow<LocationDetailsViewState>

    /**
     * Validation runs on the trimmed text, but the untrimmed value is stored. COUNTRY and
     * TIME_ZONE fall to the else branch and always pass. The result is emitted as a Content state
     * through updateField.
     */
    fun validateField(type: LocationDetailsField, value: String) {
        val result = when (type) {
            LocationDetailsField.LOCATION_NAME -> UIValidationService.validateLocationName(value.trim())
            LocationDetailsField.CITY -> UIValidationService.validateCity(value.trim())
            LocationDetailsField.STREET -> UIValidationService.validateStreet(value.trim())
            LocationDetailsField.HOUSE_NUMBER -> UIValidationService.validateHouseNumber(value.trim())
            LocationDetailsField.POSTAL_CODE -> UIValidationService.validatePostalCode(value.trim())
            else -> ValidationResult.Success()
        }
        updateField(type, value, result)
    }

    /**
     * Same map update as updateField, but it emits Typing instead of Content and lets the caller
     * supply the validation result.
     */
    fun notifyFieldUpdated(type: LocationDetailsField, value: String, validationResult: ValidationResult? = null) {
        val copy = _state.value.uiModel.fieldModels.copyAndUpdateField(type, value, validationResult)
        _state.update { LocationDetailsViewState.Typing(uiModel = LocationDetailsUiModel(copy)) }
    }

    /**
     * Requires both an actual edit and valid fields, so an untouched form can never be saved.
     */
    fun shouldEnableSave(): Boolean = hasChanges() && _state.value.uiModel.areFieldsValid

    /**
     * Walks the keys of the construction snapshot and compares trimmed text. For example, an
     * initial "Main St" and a current "Main St " count as unchanged. Two null texts also compare
     * equal.
     */
    fun hasChanges(): Boolean {
        val currentUiModel = _state.value.uiModel
        for (key in initialUiModel.fieldModels.keys) {
            val initUiModel = initialUiModel.fieldModels[key]
            val currModel = currentUiModel.fieldModels[key]

            if (initUiModel?.text?.trim() != currModel?.text?.trim()) {
                return true
            }
        }
        return false
    }

    /**
     * Loading keeps the current uiModel so the form stays filled. In either, the first reference
     * handles failure and the second handles success. The mode flag picks between the add and edit
     * requests.
     */
    fun saveLocationInfo() {
        _state.update { LocationDetailsViewState.Loading(uiModel = it.uiModel) }
        viewModelScope.launch {
            if (!isInEditMode) {
                locationsRepository.addLocation(createAddLocationRequest()).either(
                    ::handleAddLocationError,
                    ::handleLocationAdded
                )
            } else {
                locationsRepository.editLocation(createEditLocationRequest()).either(
                    ::handleEditLocationError,
                    ::handleLocationEdited
                )
            }
        }
    }

    /**
     * Keeps the current name text but attaches the duplicate-name error, emitting Content through
     * updateField.
     */
    fun invalidateNameField() {
        updateField(
            LocationDetailsField.LOCATION_NAME,
            _state.value.uiModel.fieldModels[LocationDetailsField.LOCATION_NAME]?.text ?: "",
            ValidationResult.Error(StringHolder(R.string.android_locations_error_nameAlreadyExists))
        )
    }

    /**
     * Tracks the failure under the add screen name. It then emits Error with ADD_LOCATION_ERROR
     * and immediately Initial, and both states keep the current uiModel.
     */
    fun handleAddLocationError(error: HRException) {
        // Track error event in screen
        analyticHelper.track(TrackingErrorEvent("addLocationScreen", error))

        _state.update { LocationDetailsViewState.Error(error, LocationErrorType.ADD_LOCATION_ERROR, uiModel = it.uiModel) }
        // After error we should switch to Initial state
        _state.update { LocationDetailsViewState.Initial(uiModel = it.uiModel) }
    }

    /**
     * Mirrors handleAddLocationError, using the edit screen name and EDIT_LOCATION_ERROR.
     */
    fun handleEditLocationError(error: HRException) {
        // Track error event in screen
        analyticHelper.track(TrackingErrorEvent("editLocationScreen", error))

        _state.update { LocationDetailsViewState.Error(error, LocationErrorType.EDIT_LOCATION_ERROR, uiModel = it.uiModel) }
        // After error we should switch to Initial state
        _state.update { LocationDetailsViewState.Initial(uiModel = it.uiModel) }
    }

    /**
     * Passes the repository's returned locations along in the LocationAdded state.
     */
    fun handleLocationAdded(newLocationsModel: LocationsModel) {
        _state.update { LocationDetailsViewState.LocationAdded(uiModel = it.uiModel, locations = newLocationsModel) }
    }

    /**
     * Emits LocationEdited carrying only the form's uiModel.
     */
    fun handleLocationEdited(locationsModel: LocationsModel) {
        _state.update { LocationDetailsViewState.LocationEdited(uiModel = it.uiModel) }
    }

    /**
     * In edit mode, postal code and time zone start as Success; otherwise they start as Empty. The
     * other five fields use TextFieldUiModel's default result. The same read-only map serves as
     * both the snapshot and the first state.
     */
    private fun getInitialState(): LocationDetailsViewState {
        val emptyValidationResult = if (isInEditMode) ValidationResult.Success() else ValidationResult.Empty()

        val allFields = mapOf(
            LocationDetailsField.LOCATION_NAME to TextFieldUiModel(initialModel.locationName),
            LocationDetailsField.CITY to TextFieldUiModel(initialModel.locationAddress.city),
            LocationDetailsField.STREET to TextFieldUiModel(initialModel.locationAddress.addressLineFirst),
            LocationDetailsField.HOUSE_NUMBER to TextFieldUiModel(initialModel.locationAddress.addressLineSecond),
            LocationDetailsField.COUNTRY to TextFieldUiModel(initialModel.locationAddress.countryName),
            LocationDetailsField.POSTAL_CODE to TextFieldUiModel(initialModel.locationAddress.postalCode, emptyValidationResult),
            LocationDetailsField.TIME_ZONE to TextFieldUiModel(initialModel.timeZone, emptyValidationResult)
        )

        initialUiModel = LocationDetailsUiModel(fieldModels = allFields)
        countryCode = initialModel.locationAddress.countryCode

        return LocationDetailsViewState.Initial(uiModel = LocationDetailsUiModel(fieldModels = allFields))
    }

    /**
     * Shared by validateField and invalidateNameField. It copies the current field map with one
     * field replaced and emits Content.
     */
    private fun updateField(
        type: LocationDetailsField,
        value: String,
        validationResult: ValidationResult?
    ) {
        val copy = _state.value.uiModel.fieldModels.copyAndUpdateField(type, value, validationResult)
        _state.update { LocationDetailsViewState.Content(uiModel = LocationDetailsUiModel(copy)) }
    }

    /**
     * Every field is trimmed, and a missing field becomes an empty string.
     */
    private fun createAddLocationRequest(): AddLocationRequest {
        val uiState = _state.value
        val fieldModels = uiState.uiModel.fieldModels
        val locationName = fieldModels[LocationDetailsField.LOCATION_NAME]?.text?.trim() ?: ""
        val timeZone = fieldModels[LocationDetailsField.TIME_ZONE]?.text?.trim() ?: ""
        val street = fieldModels[LocationDetailsField.STREET]?.text?.trim() ?: ""
        val houseNumber = fieldModels[LocationDetailsField.HOUSE_NUMBER]?.text?.trim() ?: ""
        val postalCode = fieldModels[LocationDetailsField.POSTAL_CODE]?.text?.trim() ?: ""
        val city = fieldModels[LocationDetailsField.CITY]?.text?.trim() ?: ""

        val locationAddressRequest = LocationAddressRequest(
            addressLineFirst = street,
            addressLineSecond = houseNumber,
            postalCode = postalCode,
            city = city,
            country = countryCode
        )

        return AddLocationRequest(
            locationName = locationName,
            timeZone = timeZone,
            locationAddress = locationAddressRequest
        )
    }

    /**
     * Only the name is compared with its initial value. For example, an initial "HQ" and a current
     * " HQ " both trim to "HQ", so the request sends a null name. The address fields and time zone
     * are always sent, and the type is fixed to ON_STATE. The uuid comes from the initial model,
     * not from the form.
     */
    private fun createEditLocationRequest(): EditLocationRequest {
        val uiState = _state.value
        val currentFieldModels = uiState.uiModel.fieldModels
        val initialFieldModels = initialUiModel.fieldModels

        val locationUuid = initialModel.locationUuid

        val currentLocationName = currentFieldModels[LocationDetailsField.LOCATION_NAME]?.text?.trim()
        val initialLocationName = initialFieldModels[LocationDetailsField.LOCATION_NAME]?.text?.trim()
        val locationName = getDiffValue(currentLocationName, initialLocationName)

        val timeZone = currentFieldModels[LocationDetailsField.TIME_ZONE]?.text?.trim() ?: ""
        val locationType = LocationType.ON_STATE
        val street = currentFieldModels[LocationDetailsField.STREET]?.text?.trim() ?: ""
        val houseNumber = currentFieldModels[LocationDetailsField.HOUSE_NUMBER]?.text?.trim() ?: ""
        val postalCode = currentFieldModels[LocationDetailsField.POSTAL_CODE]?.text?.trim() ?: ""
        val city = currentFieldModels[LocationDetailsField.CITY]?.text?.trim() ?: ""

        val locationAddressRequest = LocationAddressRequest(street, houseNumber, postalCode, city, country = countryCode)

        return EditLocationRequest(
            locationUuid = locationUuid,
            locationName = locationName,
            locationType = locationType,
            timeZone = timeZone,
            locationAddress = locationAddressRequest
        )
    }

    /**
     * Returns null when the two values are equal, including when both are null; otherwise it
     * returns the current value.
     */
    private fun getDiffValue(currentValue: String?, initialValue: String?): String? =
        if (currentValue == initialValue) null else currentValue
}
