/*
 * Fetches the device location once by taking the first Either emitted by the location data
 * source's flow.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.statuses

import android.location.Location
import com.lorvelin.hr.common.datasource.LocationDataSource
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetCurrentLocationUseCase @Inject constructor(
    private val locationDataSource: LocationDataSource
) {

    suspend operator fun invoke(): Either<HRException, Location> {
        val locationFlow = locationDataSource.getCurrentLocation()
        // first() suspends until the flow emits and throws if the flow completes without emitting.
        return locationFlow.first()
    }

}
