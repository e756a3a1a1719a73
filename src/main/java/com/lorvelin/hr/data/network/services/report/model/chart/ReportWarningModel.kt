/*
 * Pairs a warning kind with its total and parcels it as the enum constant's name followed by the
 * int.
 */
package com.lorvelin.hr.data.network.services.report.model.chart

import android.os.Parcel
import android.os.Parcelable

data class ReportWarningModel(
    val type: WarningType,
    val total: Int
): Parcelable {
    private constructor(parcel: Parcel) : this(
        WarningType.valueOf(parcel.readString()!!),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(total)
    }

    companion object CREATOR : Parcelable.Creator<ReportWarningModel> {
        override fun createFromParcel(parcel: Parcel) = ReportWarningModel(parcel)
        override fun newArray(size: Int): Array<ReportWarningModel?> = arrayOfNulls(size)
    }
}
