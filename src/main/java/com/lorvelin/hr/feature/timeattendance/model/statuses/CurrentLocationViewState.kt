/*
 * Models a location lookup as loading, empty, or a result whose location and comment may each be
 * null.
 */
package com.lorvelin.hr.feature.timeattendance.model.statuses

import android.location.Location

sealed class CurrentLocationViewState {
    object Loading : CurrentLocationViewState()
    data class Result(val location: Location?, val comment: String?) :
        CurrentLocationViewState()

    object Empty : CurrentLocationViewState()
}
