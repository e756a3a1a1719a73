/*
 * Holds an employment status id and the daily working hours, writes them to a Parcel as a string
 * then an int, and picks a string resource for display from the hours.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.lorvelin.hr.data.network.R

data class EmploymentStatusModel(val employmentStatusUuid: String, val workingHours: Int) : Parcelable {


    /**
     * Reads the string then the int, the same order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employmentStatusUuid)
        parcel.writeInt(workingHours)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmploymentStatusModel> {
        override fun createFromParcel(parcel: Parcel): EmploymentStatusModel {
            return EmploymentStatusModel(parcel)
        }

        override fun newArray(size: Int): Array<EmploymentStatusModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only 8, 6 and 4 hours have their own engagement-type strings. Any other value, such as 5 or
     * 0, gives the empty_string resource.
     */
    @StringRes
    fun itemDescription(): Int {
        return when (workingHours) {
            8 -> R.string.android_profile_engagementType_full
            6 -> R.string.android_profile_engagementType_part_6hours
            4 -> R.string.android_profile_engagementType_part_4hours
            else -> {
                R.string.empty_string
            }
        }
    }
}
