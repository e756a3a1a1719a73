/*
 * Parcels one dated report: the date string first, then the summary, which writes its own four
 * counts. The private constructor reads the two back in that order.
 */
package com.lorvelin.hr.data.network.services.report.model.chart

import android.os.Parcel
import android.os.Parcelable

data class EmployeeCountReportModel(
    val date: String,
    val summary: EmployeeCountReportSummaryModel
): Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        EmployeeCountReportSummaryModel.CREATOR.createFromParcel(parcel)
    )
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        summary.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<EmployeeCountReportModel> {
        override fun createFromParcel(parcel: Parcel) = EmployeeCountReportModel(parcel)
        override fun newArray(size: Int): Array<EmployeeCountReportModel?> = arrayOfNulls(size)
    }
}
