/*
 * Lists company time-off entry kinds, each optionally carrying a string resource for its label,
 * and makes them Parcelable by writing the constant name, which the nested Creator reads back
 * through valueOf.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoff

import android.os.Parcel
import android.os.Parcelable

import com.lorvelin.hr.core.ui.R

enum class CompanyTimeOffEntryType(val resourceId: Int?): Parcelable {
    VACATION(R.string.android_time_off_type_vacation),
    SICK_LEAVE(R.string.android_time_off_type_sick_leave),
    /**
     * These have no label resource, so resourceId is null.
     */
    CUSTOM(null),
    UNKNOWN(null);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<CompanyTimeOffEntryType> {
        override fun createFromParcel(parcel: Parcel): CompanyTimeOffEntryType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<CompanyTimeOffEntryType?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyTimeOffEntryType> = Creator()
    }
}
