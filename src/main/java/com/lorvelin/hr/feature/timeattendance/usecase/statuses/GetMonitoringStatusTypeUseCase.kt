/*
 * Classifies where the employee stands relative to the company location for attendance monitoring.
 * The checks run in order: monitoring switched off for the location, then location services or
 * permissions missing, then a distance test against the location's radius. The result is unknown
 * when the checks before it pass but either location is absent.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.statuses

import android.content.Context
import android.location.Location
import com.lorvelin.hr.common.datasource.LocationDataSource
import com.lorvelin.hr.data.network.services.organization.model.MonitoringStatusType
import com.lorvelin.hr.data.network.services.organization.model.MonitoringStatusType.LOCATION_DISABLED
import com.lorvelin.hr.data.network.services.organization.model.MonitoringStatusType.LOCATION_INSIDE
import com.lorvelin.hr.data.network.services.organization.model.MonitoringStatusType.LOCATION_NOT_REQUIRED
import com.lorvelin.hr.data.network.services.organization.model.MonitoringStatusType.LOCATION_OUTSIDE
import com.lorvelin.hr.data.network.services.organization.model.MonitoringStatusType.LOCATION_UNKNOWN
import com.lorvelin.hr.data.network.services.organization.model.MyLocationModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetMonitoringStatusTypeUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    private val locationDataSource: LocationDataSource
) {

    operator fun invoke(
        locationModel: MyLocationModel?, currentLocation: Location?
    ): MonitoringStatusType =
        when {
            // This check comes before the permission check, so a location that doesn't require
            // monitoring is never reported as disabled. A null location model, or a null location
            // inside it, skips this check, because null == false is false.
            locationModel != null && locationModel.location?.locationMonitoring == false -> LOCATION_NOT_REQUIRED
            !(locationDataSource.isLocationEnabled(context) && locationDataSource.arePermissionsGranted()) -> LOCATION_DISABLED
            locationModel != null && currentLocation != null -> if (isLocationWithinRadius(locationModel, currentLocation)) LOCATION_INSIDE else LOCATION_OUTSIDE
            else -> LOCATION_UNKNOWN
        }

    private fun isLocationWithinRadius(companyLocationModel: MyLocationModel, currentLocation: Location): Boolean =
        locationDataSource.distanceBetweenLocations(companyLocationModel, currentLocation) <= companyLocationModel.location.locationCoordinate.radius
}
