/*
 * Carries one approver's type, priority and approval status, and parcels them as enum name, int
 * and enum name in that order.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffrequest

import android.os.Parcel
import android.os.Parcelable

import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.ApproverStatusType
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.ApproverType

data class TimeOffRequestApproversDetailsModel(
    val type: ApproverType,
    val priority: Int,
    val status: ApproverStatusType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are written by name; on read, valueOf throws IllegalArgumentException for a name
        // that is not a constant of the enum.
        parcel.writeString(type.name)
        parcel.writeInt(priority)
        parcel.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<TimeOffRequestApproversDetailsModel> {
        override fun createFromParcel(parcel: Parcel): TimeOffRequestApproversDetailsModel {
            // Reads mirror the write order of type name, then priority, then status name; a null
            // name fails at !! before valueOf runs.
            return TimeOffRequestApproversDetailsModel(
                ApproverType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                ApproverStatusType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TimeOffRequestApproversDetailsModel?> {
            return arrayOfNulls(size)
        }
    }


}
