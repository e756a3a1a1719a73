/*
 * Names the kind of time-off request and parcels each value as its constant name, so renaming a
 * constant breaks reading the old name.
 */
package com.lorvelin.hr.data.network.services.timeoff.response

import android.os.Parcel
import android.os.Parcelable

enum class RequestType : Parcelable {
    LOG,
    REQUEST,
    UNKNOWN;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestType> {
        override fun createFromParcel(parcel: Parcel): RequestType {
            // valueOf throws for an unmatched name, and !! throws on a null string.
            return RequestType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RequestType?> {
            return arrayOfNulls(size)
        }
    }
}
