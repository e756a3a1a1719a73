/*
 * Reports whether location is on: each broadcast makes onReceive ask the system LocationManager
 * whether GPS or network positioning is enabled, then pushes the answer into a StateFlow that
 * observers collect.
 */
package com.lorvelin.hr.feature.timeattendance.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

public class LocationBroadcastReceiver : BroadcastReceiver() {
    /**
     * Stays null until the first broadcast arrives, so observers can tell an unknown state from an
     * off state.
     */
    private val _isLocationEnabled : MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isLocationEnabled : StateFlow<Boolean?> = _isLocationEnabled.asStateFlow()

    override fun onReceive(context: Context, intent: Intent?) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Check if GPS or Network Provider is enabled
        val isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        _isLocationEnabled.update { isEnabled }
    }
}
