/*
 * Holds a tracking event name as a compile-time constant, reachable without an instance.
 */
package com.lorvelin.hr.admin.jobtitlereport.tracking

class JobPositionTrackingEventNames {
    companion object{
        const val JOB_POSITION_BAR_TAPPED = "jobPositionBarTapped"
    }
}
