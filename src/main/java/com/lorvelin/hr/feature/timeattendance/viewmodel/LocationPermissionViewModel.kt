package com.lorvelin.hr.feature.timeattendance.viewmodel

import androidx.lifecycle.ViewModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * ViewModel for handling location permission logic
 */
@HiltViewModel
class LocationPermissionViewModel @Inject constructor(
    private val userStorageManager: UserStorageManager
) : ViewModel() {

    /**
     * Stores that the user skipped the location permission request.
     */
    suspend fun updateUserSkippedLocationPermission() {
        // Always records true; this ViewModel never writes false, so a skip is never undone here.
        userStorageManager.userSkippedLocationPermission(true)
    }

}
