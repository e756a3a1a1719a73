/*
 * Holds one attendance time status entry and serializes it to and from a Parcel as six strings.
 * The strings are written and read in the same field order, so both sides must change together.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.core.model.TimeAttendanceType

data class AttendanceTimeStatusModel(
    val timeTrackingUuid: String,
    val statusType: TimeAttendanceType,
    val time: String,
    val monitoringStatus: MonitoringStatusType,
    val eventDate: String,
    val comment: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttendanceTimeStatusModel> {
            override fun createFromParcel(source: Parcel) =
                AttendanceTimeStatusModel(
                    source.readString()!!,
                    TimeAttendanceType.valueOf(source.readString()!!),
                    source.readString()!!,
                    MonitoringStatusType.valueOf(source.readString()!!),
                    source.readString()!!,
                    source.readString(),
                )

            override fun newArray(size: Int) = arrayOfNulls<AttendanceTimeStatusModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(timeTrackingUuid)
        writeString(statusType.name)
        writeString(time)
        writeString(monitoringStatus.name)
        writeString(eventDate)
        writeString(comment)
    }
}
