/*
 * Makes a list of attendance status entries parcelable by writing the list size followed by each
 * entry in order, and reading them back the same way.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.os.Parcel
import android.os.Parcelable

data class AttendanceTimeModel(
    val statuses: List<AttendanceTimeStatusModel>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttendanceTimeModel> {
            override fun createFromParcel(source: Parcel) =
                AttendanceTimeModel(
                    (0 until source.readInt()).map {
                        AttendanceTimeStatusModel.CREATOR.createFromParcel(source)
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<AttendanceTimeModel>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(statuses.size)
        statuses.forEach { it.writeToParcel(this, flags) }
    }
}
