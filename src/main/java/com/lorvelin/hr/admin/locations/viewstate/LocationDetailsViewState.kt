/*
 * Sealed set of states for a location details view, each carrying a LocationDetailsUiModel through
 * the abstract uiModel, so a consumer can render the model from any state without first checking
 * its kind. Only Error and LocationAdded add data beyond the model.
 */
package com.lorvelin.hr.admin.locations.viewstate

import com.lorvelin.hr.admin.locations.model.LocationDetailsUiModel
import com.lorvelin.hr.admin.locations.model.LocationErrorType
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.LocationsModel

sealed class LocationDetailsViewState {
    /**
     * Every subclass must override this, so no state can exist without a LocationDetailsUiModel.
     */
    abstract val uiModel: LocationDetailsUiModel

    data class Initial(override val uiModel: LocationDetailsUiModel) : LocationDetailsViewState()
    data class Loading(override val uiModel: LocationDetailsUiModel) : LocationDetailsViewState()
    data class Typing(override val uiModel: LocationDetailsUiModel) : LocationDetailsViewState()
    data class Error(
        val exception: HRException,
        val errorType: LocationErrorType,
        override val uiModel: LocationDetailsUiModel
    ) : LocationDetailsViewState()

    data class Content(override val uiModel: LocationDetailsUiModel) : LocationDetailsViewState()
    /**
     * This is the only state that also holds a LocationsModel, alongside the UI model.
     */
    data class LocationAdded(
        override val uiModel: LocationDetailsUiModel,
        val locations: LocationsModel
    ) : LocationDetailsViewState()

    data class LocationEdited(override val uiModel: LocationDetailsUiModel) : LocationDetailsViewState()


}
