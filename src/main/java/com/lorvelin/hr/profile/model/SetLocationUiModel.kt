/*
 * Holds one location choice with name, uuid, type and time zone. The address defaults to a
 * default-constructed LocationAddressModel, and isSelected can change after creation.
 */
package com.lorvelin.hr.profile.model

import com.lorvelin.hr.data.network.services.organization.model.LocationAddressModel
import com.lorvelin.hr.data.network.services.organization.model.LocationType

data class SetLocationUiModel(
    val locationName: String,
    val locationUuid: String,
    val locationType: LocationType,
    val timeZone: String,
    val locationAddress: LocationAddressModel = LocationAddressModel(),
    var isSelected: Boolean = false
) {
}
