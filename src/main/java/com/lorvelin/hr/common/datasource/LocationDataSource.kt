/*
 * Wraps the fused location provider's one-shot current-location request in a cold Flow of Either,
 * which carries a Location on success or an HRException on failure, cancellation or missing
 * permission. The permission check gates the request, and the flow stays open until the collector
 * cancels, which cancels the pending request through its token. Two helpers report whether the GPS
 * or network provider is enabled and give the straight-line distance in metres between a company
 * location and a device fix.
 */
package com.lorvelin.hr.common.datasource

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.MyLocationModel
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class LocationDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fusedLocationClient: FusedLocationProviderClient
) {

    @SuppressLint("MissingPermission")
    fun getCurrentLocation(): Flow<Either<HRException, Location>> = callbackFlow {
        // Each collection creates its own token, so cancelling one collector stops only its own
        // request.
        val cancellationTokenSource = CancellationTokenSource()
        val currentLocationRequest = CurrentLocationRequest.Builder()
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .build()

        // Both fine and coarse permission must be granted; with only coarse granted, no request is
        // made and the error branch runs.
        if (arePermissionsGranted()) {
            fusedLocationClient.getCurrentLocation(currentLocationRequest, cancellationTokenSource.token)
                .addOnSuccessListener {
                    trySend(Either.Result(it))
                }
                .addOnFailureListener { exception ->
                    trySend(Either.Error(HRException.Error(exception)))
                }
                .addOnCanceledListener {
                    // After awaitClose has closed the channel, trySend returns a failed result
                    // instead of throwing, so this is dropped quietly.
                    trySend(
                        Either.Error(
                            HRException.Error(
                                Throwable("Location request is canceled")
                            )
                        )
                    )
                }
        } else {
            trySend(Either.Error(HRException.Error(Throwable("Location permission is not granted"))))
        }
        // awaitClose keeps the flow open until the collector cancels. Cancelling the token then
        // stops a pending fix. If permissions are missing, an error is emitted and the flow then
        // waits here.
        awaitClose {
            cancellationTokenSource.cancel()
        }
    }

    /**
     * True only when ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION are both granted.
     */
    fun arePermissionsGranted(): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Uses the context passed in, not the injected one; true if either the GPS or the network
     * provider is on.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun distanceBetweenLocations(companyLocation: MyLocationModel, currentLocationRequest: Location): Float {
        // Location.distanceBetween writes the distance into index 0 and writes bearings only into
        // longer arrays, so one slot is enough here.
        val distanceResults = FloatArray(1)

        Location.distanceBetween(
            companyLocation.location.locationCoordinate.lat,
            companyLocation.location.locationCoordinate.long,
            currentLocationRequest.latitude,
            currentLocationRequest.longitude,
            distanceResults
        )
        // Distance in metres along the WGS84 ellipsoid; identical coordinates give 0.
        return distanceResults[0]
    }
}
