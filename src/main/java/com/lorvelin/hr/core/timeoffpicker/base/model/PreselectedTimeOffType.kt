/*
 * Carries a time-off type's name and uuid across an Android Parcel using hand-written Parcelable
 * code. writeToParcel and createFromParcel must use the same field order: name first, then uuid.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

import android.os.Parcel
import android.os.Parcelable

data class PreselectedTimeOffType(
    val name: String,
    val uuid: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreselectedTimeOffType> = Creator()
    }

    class Creator : Parcelable.Creator<PreselectedTimeOffType> {

        override fun createFromParcel(parcel: Parcel): PreselectedTimeOffType {
            // Reads the two strings in the order writeToParcel wrote them; a null string read back
            // throws because of the non-null assertions.
            return PreselectedTimeOffType(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PreselectedTimeOffType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(uuid)
    }
}
