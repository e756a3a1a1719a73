/*
 * Lists time-off units and parcels each constant as its name string.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoff

import android.os.Parcel
import android.os.Parcelable

enum class CompanyTimeOffUnitType : Parcelable {
    UNIT_DAYS,
    UNIT_HOURS,
    UNKNOWN;

    companion object CREATOR : Parcelable.Creator<CompanyTimeOffUnitType> {
        /**
         * valueOf throws on a name with no matching constant, and the !! throws if the string is
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<CompanyTimeOffUnitType?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
