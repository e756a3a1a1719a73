/*
 * Sealed set of states for a location-selection screen, following the department states: location
 * lists, a saved employee job record, errors, and the payload-free Loading and Empty objects.
 */
package com.lorvelin.hr.profile.view.viewstates

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.organization.request.UpdateEmployeeJobRelatedDataRequest
import com.lorvelin.hr.profile.model.SetLocationUiModel

sealed class SetLocationViewState {
    data class LocationsReceived(val models: List<SetLocationUiModel>) : SetLocationViewState()
    /**
     * With the defaults, passing only an error gives isGetError = true and a null request; other
     * failures pass isGetError = false and the UpdateEmployeeJobRelatedDataRequest that was sent.
     */
    data class ErrorReceived(val error: HRException, val isGetError : Boolean = true , val requestData: UpdateEmployeeJobRelatedDataRequest? = null) : SetLocationViewState()
    data class LocationSaved(val model: EmployeeJobRelatedDataModel) : SetLocationViewState()
    data class LocationsFiltered(val models: List<SetLocationUiModel>) : SetLocationViewState()
    data class LocationAdded(val models: List<SetLocationUiModel>) : SetLocationViewState()
    object Loading : SetLocationViewState()
    object Empty : SetLocationViewState()
}
