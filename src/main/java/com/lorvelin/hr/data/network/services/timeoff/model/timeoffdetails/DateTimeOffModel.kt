/*
 * Pairs an optional date with an amount of time off and parcels the date as a Serializable, then
 * the amount as a double, in the same order on both sides.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class DateTimeOffModel(
    val date: Date? = null,
    val amount: Double = .0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateTimeOffModel> {
        override fun createFromParcel(parcel: Parcel): DateTimeOffModel {
            return DateTimeOffModel(parcel)
        }

        override fun newArray(size: Int): Array<DateTimeOffModel?> {
            return arrayOfNulls(size)
        }
    }

}
