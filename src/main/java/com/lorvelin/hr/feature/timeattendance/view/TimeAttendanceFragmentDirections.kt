/*
 * Builds the navigation actions that lead away from the time attendance screen. Each factory
 * returns an ActionOnlyNavDirections that holds only an action ID and no arguments, and the result
 * is meant for NavController.navigate.
 */
package com.lorvelin.hr.feature.timeattendance.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.feature.timeattendance.R

class TimeAttendanceFragmentDirections private constructor() {
    companion object {
        /**
         * The destination is LocationPermissionFragment, which pops itself back here once it
         * finishes.
         */
        fun timeAttendanceFragmentToLocationPermissionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.timeAttendanceFragmentToLocationPermissionFragment)

        fun timeAttendanceFragmentToTimeAttendanceHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.timeAttendanceFragmentToTimeAttendanceHistoryFragment)
    }
}
