/*
 * Backs a screen that lists organization locations, lets the user search them, pick or add one,
 * and save the choice as an employee's location. getLocations loads the countries first and then
 * the locations, turning each location into a UI model whose country code is swapped for a country
 * name. Selecting and filtering work only on in-memory lists. Each step publishes a new
 * SetLocationViewState through state, and saveLocation sends the chosen uuid with the employee
 * uuid from initialModel.
 */
package com.lorvelin.hr.profile.view.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.dataprovider.countries.CountriesDataProvider
import com.lorvelin.hr.data.dataprovider.countries.CountryModel
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.interactor.EmployeeJobRelatedDataInteractor
import com.lorvelin.hr.data.network.services.organization.interactor.LocationsRepository
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.organization.model.LocationModel
import com.lorvelin.hr.data.network.services.organization.model.LocationsModel
import com.lorvelin.hr.data.network.services.organization.request.UpdateEmployeeJobRelatedDataRequest
import com.lorvelin.hr.profile.model.SetLocationUiModel
import com.lorvelin.hr.profile.model.UpdateJobTabModel
import com.lorvelin.hr.profile.view.viewstates.SetLocationViewState
import com.lorvelin.hr.profile.view.viewstates.SetLocationViewState.Empty
import com.lorvelin.hr.profile.view.viewstates.SetLocationViewState.ErrorReceived
import com.lorvelin.hr.profile.view.viewstates.SetLocationViewState.Loading
import com.lorvelin.hr.profile.view.viewstates.SetLocationViewState.LocationAdded
import com.lorvelin.hr.profile.view.viewstates.SetLocationViewState.LocationSaved
import com.lorvelin.hr.profile.view.viewstates.SetLocationViewState.LocationsFiltered
import com.lorvelin.hr.profile.view.viewstates.SetLocationViewState.LocationsReceived
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SetLocationViewModel @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val employeeJobRelatedDataInteractor: EmployeeJobRelatedDataInteractor,
    private val getCountriesDataProvider: CountriesDataProvider,
    private val savedStateHandle: SavedStateHandle,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {

    /**
     * Raw locations from the last load or add; getAddedModel compares a new list against this, so
     * it must be set before addNewLocation runs or access throws.
     */
    private lateinit var allLocations: List<LocationModel>
    /**
     * Source for filtering and for the full-list states; each entry carries a country name and an
     * isSelected flag.
     */
    private lateinit var allLocationsUiModels: List<SetLocationUiModel>
    /**
     * filterLocations clears and refills this same instance, and it is the list handed to
     * LocationsFiltered.
     */
    private var filteredLocationsUiModels = mutableListOf<SetLocationUiModel>()

    /**
     * Falls back to a default model when nothing is stored under the key, so companyEmployeeUuid
     * and locationName come from that default.
     */
    val initialModel by lazy {
        savedStateHandle.get<UpdateJobTabModel>(INITIAL_MODEL_ARG_KEY) ?: UpdateJobTabModel()
    }

    /**
     * Set only by selectLocation and addNewLocation, not by the initial load.
     */
    var selectedLocationName = ""

    private var countries = emptyList<CountryModel>()
    private val _state = MutableStateFlow<SetLocationViewState>(Empty)
    val state: StateFlow<SetLocationViewState> get() = _state

    fun getLocations() {
        // A repeat call while the full list is shown does nothing; from any other state, including
        // filtered or error, it loads again.
        if (_state.value !is LocationsReceived)
            _state.update { Loading }
        else return

        viewModelScope.launch {
            // Countries must be present before locations are mapped; a null result becomes empty,
            // so every location keeps its raw code.
            countries = getCountriesDataProvider.getCountriesList().orEmpty()

            locationsRepository.getLocations().either(
                ::handleException,
                ::handleGetLocationsReceived
            )
        }
    }

    fun saveLocation(locationUuid: String) {
        _state.update { Loading }
        viewModelScope.launch {
            val request = UpdateEmployeeJobRelatedDataRequest(
                companyEmployeeUuid = initialModel.companyEmployeeUuid,
                locationUuid = locationUuid
            )
            // A save failure is flagged as not coming from the load and carries the request, so
            // the view state can tell the two errors apart.
            employeeJobRelatedDataInteractor.updateEmployeeJobRelatedData(request)
                .either(
                    { error -> handleException(error, isErrorFromGetLocations = false, requestData = request) },
                    ::handleLocationSaved
                )
        }
    }

    fun selectLocation(model: SetLocationUiModel) {
        // Read before the reset to Empty, which would overwrite the value being checked.
        val isFilteredState = _state.value is LocationsFiltered
        // Resetting to Empty first makes the next update emit even when the new state equals the
        // old one, since StateFlow skips equal values.
        _state.update { Empty }
        selectedLocationName = model.locationName
        // Matching by uuid leaves exactly the tapped entry selected, in both lists.
        filteredLocationsUiModels = filteredLocationsUiModels.map {
            it.copy(isSelected = it.locationUuid == model.locationUuid)
        }.toMutableList()
        allLocationsUiModels = allLocationsUiModels.map {
            it.copy(isSelected = it.locationUuid == model.locationUuid)
        }
        _state.update {
            if (isFilteredState) LocationsFiltered(filteredLocationsUiModels)
            else LocationsReceived(allLocationsUiModels)
        }
    }

    fun filterLocations(query: String) {
        _state.update { Empty }
        // An empty query shows the full list again and leaves the previous filter result
        // untouched.
        if (query.isEmpty()) {
            _state.update { LocationsReceived(allLocationsUiModels) }
            return
        }
        filteredLocationsUiModels.apply {
            clear()
            // Case-insensitive substring match, e.g. query "ber" keeps "Berlin Office".
            addAll(allLocationsUiModels.filter { it.locationName.lowercase().contains(query.lowercase()) })
        }
        _state.update { LocationsFiltered(filteredLocationsUiModels) }
    }

    fun addNewLocation(model: LocationsModel) {
        // Must run before allLocations is replaced below, or the new entry could not be found.
        val addedModel = getAddedModel(model)
        // Here the selection is matched by name, not by uuid, against the added entry.
        allLocationsUiModels = model.locations.map {
            SetLocationUiModel(
                locationName = it.locationName,
                locationUuid = it.locationUuid,
                locationType = it.locationType,
                timeZone = it.timeZone,
                locationAddress = it.locationAddress.copy(countryName = getCountryNameFromCode(it.locationAddress.countryCode)),
                isSelected = it.locationName == addedModel.locationName
            )
        }
        selectedLocationName = addedModel.locationName
        allLocations = model.locations
        _state.update { LocationAdded(allLocationsUiModels) }
    }

    internal fun handleLocationSaved(model: EmployeeJobRelatedDataModel) {
        _state.update { LocationSaved(model) }
    }

    private fun handleException(
        error: HRException,
        isErrorFromGetLocations: Boolean = true,
        requestData: UpdateEmployeeJobRelatedDataRequest? = null
    ) {
        // Every failure, from loading or saving, is tracked under the same screen tag.
        analyticHelper.track(TrackingErrorEvent("setLocationScreen", error))
        _state.update { ErrorReceived(error, isErrorFromGetLocations, requestData) }
    }

    internal fun handleGetLocationsReceived(model: LocationsModel) {
        allLocations = model.locations
        allLocationsUiModels = model.locations.map {
            SetLocationUiModel(
                locationName = it.locationName,
                locationUuid = it.locationUuid,
                locationType = it.locationType,
                timeZone = it.timeZone,
                locationAddress = it.locationAddress.copy(countryName = getCountryNameFromCode(it.locationAddress.countryCode)),
                isSelected = it.locationName == initialModel.locationName
            )
        }
        _state.update { LocationsReceived(allLocationsUiModels) }
    }

    private fun getCountryNameFromCode(code: String): String {
        // A code with no country match is returned unchanged, e.g. "DE" stays "DE".
        return countries.firstOrNull { it.code == code }?.name ?: code
    }

    // The added location is the first one missing from the previously known list
    private fun getAddedModel(newList: LocationsModel): LocationModel {
        // Relies on LocationModel equality; if nothing is new, first() throws
        // NoSuchElementException.
        return newList.locations.subtract(allLocations.toSet()).first()
    }

    /**
     * Holds the key under which initialModel is read from saved state.
     */
    private companion object {
        @Deprecated("To be used only for testing")
        const val INITIAL_MODEL_ARG_KEY = "model"
    }
}
