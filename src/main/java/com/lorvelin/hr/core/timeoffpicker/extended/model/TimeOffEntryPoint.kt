/*
 * Lists where a time-off flow can start, and only CALENDAR is flagged as on the calendar tab flow.
 * It is Parcelable by writing the constant's name and reading it back with valueOf.
 */
package com.lorvelin.hr.core.timeoffpicker.extended.model

import android.os.Parcel
import android.os.Parcelable

enum class TimeOffEntryPoint(val isOnCalendarTabFlow: Boolean) : Parcelable {
    HOME(isOnCalendarTabFlow = false),
    PROFILE(isOnCalendarTabFlow = false),
    TIME_OFF_DETAILS(isOnCalendarTabFlow = false),
    CALENDAR(isOnCalendarTabFlow = true);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TimeOffEntryPoint> {
        /**
         * Throws if the parcel holds no string or holds a name that no constant has, so renaming a
         * constant breaks reading parcels written with the old name.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = Array<TimeOffEntryPoint?>(size) { null }
    }
}
