/*
 * Holds four counts for one report and parcels them as four consecutive ints.
 */
package com.lorvelin.hr.data.network.services.report.model.chart

import android.os.Parcel
import android.os.Parcelable

data class EmployeeCountReportSummaryModel(
    val male: Int,
    val female: Int,
    val other: Int,
    val unknown: Int
): Parcelable {
    /**
     * Values are read by position with no tags, so this order must match writeToParcel; if only
     * one side swapped male and female, a written male 5 and female 3 would read back as male 3
     * and female 5.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(male)
        dest.writeInt(female)
        dest.writeInt(other)
        dest.writeInt(unknown)
    }

    companion object CREATOR : Parcelable.Creator<EmployeeCountReportSummaryModel> {
        override fun createFromParcel(parcel: Parcel) = EmployeeCountReportSummaryModel(parcel)
        override fun newArray(size: Int): Array<EmployeeCountReportSummaryModel?> = arrayOfNulls(size)
    }
}
