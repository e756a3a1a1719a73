/*
 * Pairs a TimeAttendanceModule with a LocationDetailsModel; not Parcelable, unlike LocationModel.
 */
package com.lorvelin.hr.data.network.services.organization.model

data class MyLocationModel(
    /**
     * Module
     */
    val module: TimeAttendanceModule,

    /**
     * Location
     */
    val location: LocationDetailsModel
)
