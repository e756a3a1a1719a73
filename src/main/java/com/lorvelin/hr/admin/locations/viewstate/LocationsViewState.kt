/*
 * Sealed set of states for a list of LocationModel entries; unlike the details states there is no
 * shared property, so Empty and Loading are data-free singleton objects.
 */
package com.lorvelin.hr.admin.locations.viewstate

import com.lorvelin.hr.admin.locations.model.LocationErrorType
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.LocationModel

sealed class LocationsViewState {
    data class LocationsReceived(val locations: List<LocationModel>) : LocationsViewState()
    object Empty : LocationsViewState()
    object Loading : LocationsViewState()
    /**
     * The LocationModel sent in the request stays next to the exception and error type.
     */
    data class ErrorReceived(
        val errorType: LocationErrorType,
        val requestData: LocationModel,
        val error: HRException,
    ) : LocationsViewState()

    data class LocationsFiltered(val locations: List<LocationModel>) : LocationsViewState()
    data class LocationRemoved(val locations: List<LocationModel>) : LocationsViewState()

}
