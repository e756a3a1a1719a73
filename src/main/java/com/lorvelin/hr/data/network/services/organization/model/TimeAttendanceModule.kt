/*
 * Carries a time-attendance tracking flag that can pass through a Parcel.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.os.Parcel
import android.os.Parcelable

data class TimeAttendanceModule(
    val timeAttendanceTracking: Boolean
): Parcelable {

    /**
     * Reads back the single int that writeToParcel writes, which is 1 or 0. Any nonzero int
     * becomes true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (timeAttendanceTracking) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable CREATOR must be a static field, and naming the companion object CREATOR
     * provides that field.
     */
    companion object CREATOR : Parcelable.Creator<TimeAttendanceModule> {
        override fun createFromParcel(parcel: Parcel): TimeAttendanceModule {
            return TimeAttendanceModule(parcel)
        }

        override fun newArray(size: Int): Array<TimeAttendanceModule?> {
            return arrayOfNulls(size)
        }
    }
}
