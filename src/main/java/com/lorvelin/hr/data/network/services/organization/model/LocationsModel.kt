/*
 * Parcelable wrapper around a list of LocationModel entries.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationsModel(
    val locations: List<LocationModel>
) : Parcelable
