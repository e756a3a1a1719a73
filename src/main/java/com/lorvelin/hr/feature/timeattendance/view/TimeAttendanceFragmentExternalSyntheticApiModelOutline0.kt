/*
 * Groups static overloads named m: one does nothing, one builds a NotificationChannel from an id,
 * a name and an importance, and two set progress on a circular or a linear Material indicator,
 * animating the change when animate is true.
 */
package com.lorvelin.hr.feature.timeattendance.view

import android.app.NotificationChannel
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator

object TimeAttendanceFragmentExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun m(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun m(circularProgressIndicator: CircularProgressIndicator, progress: Int, animate: Boolean) {
        circularProgressIndicator.setProgress(progress, animate)
    }

    @JvmStatic
    fun m(linearProgressIndicator: LinearProgressIndicator, progress: Int, animate: Boolean) {
        linearProgressIndicator.setProgress(progress, animate)
    }
}
