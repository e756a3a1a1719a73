/*
 * Loads locations and the country list in one coroutine, replaces each location's country code
 * with a country name, and publishes every outcome through one state flow that the screen
 * observes. Search filters the cached list in memory, while delete calls the repository and adopts
 * the list it returns as the new cache. Failures are sent to analytics and become an error state
 * carrying an error type and the affected location. Filtering reads the cache, so a load or delete
 * must have succeeded first.
 */
package com.lorvelin.hr.admin.locations.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.admin.locations.model.LocationErrorType
import com.lorvelin.hr.admin.locations.viewstate.LocationsViewState
import com.lorvelin.hr.core.extensions.normalize
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.dataprovider.countries.CountriesDataProvider
import com.lorvelin.hr.data.dataprovider.countries.CountryModel
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.interactor.LocationsRepository
import com.lorvelin.hr.data.network.services.organization.model.LocationModel
import com.lorvelin.hr.data.network.services.organization.model.LocationsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LocationsViewModel @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val countriesDataProvider: CountriesDataProvider,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {

    private val _state: MutableStateFlow<LocationsViewState> =
        MutableStateFlow(LocationsViewState.Empty)
    val state: StateFlow<LocationsViewState> = _state

    /**
     * Holds the mapped locations and is replaced wholesale after each successful load or delete;
     * reading it before then throws.
     */
    private lateinit var allLocations: List<LocationModel>
    /**
     * The same list instance is handed to each LocationsFiltered state and is cleared and refilled
     * on the next non-empty query.
     */
    private val filteredLocations: MutableList<LocationModel> = mutableListOf()

    /**
     * A null or empty list leaves every location showing its raw country code.
     */
    var countries: List<CountryModel>? = listOf()

    fun getLocations() {
        _state.update { LocationsViewState.Loading }
        viewModelScope.launch {
            // Countries are awaited before locations so that the mapping in
            // handleLocationsReceived can resolve names.
            countries = countriesDataProvider.getCountriesList()
            locationsRepository.getLocations().either(
                { handleException(it, LocationErrorType.GET_LOCATION_ERROR) },
                ::handleLocationsReceived
            )
        }
    }

    fun filterLocations(query: String) {
        _state.update { LocationsViewState.Empty }
        // An empty query restores the full cache as LocationsReceived rather than as a filtered
        // result.
        if (query.isEmpty()) {
            _state.update { LocationsViewState.LocationsReceived(allLocations) }
            return
        }

        filteredLocations.clear()
        allLocations.forEach {
            // This is a substring match, with both sides lowercased and normalized, so the query
            // "MAD" matches "Madrid Office".
            if (it.locationName.lowercase().normalize().contains(
                    query.lowercase().normalize()
                )
            ) {
                filteredLocations.add(it)
            }
        }

        _state.update { LocationsViewState.LocationsFiltered(filteredLocations) }
    }

    fun deleteLocation(model: LocationModel) {
        _state.update { LocationsViewState.Loading }
        viewModelScope.launch {
            locationsRepository.deleteLocation(model.locationUuid).either(
                { handleDeleteException(it, model) },
                ::handleLocationRemoved
            )
        }
    }

    private fun handleException(
        exception: HRException,
        errorType: LocationErrorType,
        requestData: LocationModel? = null
    ) {
        analyticHelper.track(TrackingErrorEvent("locationsScreen", exception))
        _state.update {
            // When no location is given, as on a failed load, a default LocationModel is sent
            // instead.
            LocationsViewState.ErrorReceived(errorType, requestData ?: LocationModel(), exception)
        }
    }

    private fun handleDeleteException(exception: HRException, requestData: LocationModel) {
        // Only an APIError whose hrCode is LocationCurrentlyOccupied gets the occupied error type;
        // any other error, including non-API exceptions, gets the generic delete error.
        handleException(
            exception, when ((exception as? HRException.APIError)?.hrCode) {
                is ErrorCode.LocationCurrentlyOccupied -> LocationErrorType.DELETE_OCCUPIED_LOCATION_ERROR
                else -> LocationErrorType.DELETE_LOCATION_ERROR
            }, requestData
        )
    }

    private fun handleLocationsReceived(locationsModel: LocationsModel) {
        allLocations = getMappedLocations(locationsModel)
        _state.update { LocationsViewState.LocationsReceived(allLocations) }
    }

    private fun handleLocationRemoved(locationsModel: LocationsModel) {
        allLocations = getMappedLocations(locationsModel)
        // The delete response carries the remaining locations, which become the cache without a
        // separate reload.
        _state.update { LocationsViewState.LocationRemoved(allLocations) }
    }

    private fun getCountryNameFromCode(code: String): String {
        // An unmatched code is returned as it is, so "XX" with no matching country displays as
        // "XX".
        return countries?.firstOrNull { it.code == code }?.name ?: code
    }

    // Replaces each location's country code with the matching country name
    private fun getMappedLocations(locationsModel: LocationsModel): List<LocationModel> {
        // The copies leave the repository's models unchanged and swap only the nested address.
        return locationsModel.locations.map {
            it.copy(
                locationAddress = it.locationAddress.copy(
                    countryName = getCountryNameFromCode(it.locationAddress.countryCode)
                )
            )
        }
    }
}
