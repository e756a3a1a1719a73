/*
 * Models a location request as loading, success or error, none carrying data.
 */
package com.lorvelin.hr.feature.timeattendance.model.statuses

sealed class MyLocationViewState {
    object Loading : MyLocationViewState()
    object Success : MyLocationViewState()
    object Error : MyLocationViewState()
}
