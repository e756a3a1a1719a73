/*
 * Carries the employee-count chart data across Android parcels: a list of per-date reports and a
 * list of warnings. writeToParcel writes each list as a count followed by each item's own
 * encoding. The private parcel constructor reads them back in that same order, so the writer and
 * the reader must change together.
 */
package com.lorvelin.hr.data.network.services.report.model.chart

import android.os.Parcel
import android.os.Parcelable

data class EmployeeCountDataModel (
    val reports: List<EmployeeCountReportModel>,
    val warnings: List<ReportWarningModel>
): Parcelable {
    private constructor(parcel: Parcel) : this(
        mutableListOf<EmployeeCountReportModel>().apply {
            // The bound is read from the parcel once, when the range is built, and a count of zero
            // adds nothing.
            for (i in 0 until parcel.readInt())
                add(EmployeeCountReportModel.CREATOR.createFromParcel(parcel))
        },
        mutableListOf<ReportWarningModel>().apply {
            for (i in 0 until parcel.readInt())
                add(ReportWarningModel.CREATOR.createFromParcel(parcel))
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as its size followed by its items
    override fun writeToParcel(dest: Parcel, flags: Int) {
        reports.apply {
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        }
        warnings.apply {
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<EmployeeCountDataModel> {
        override fun createFromParcel(parcel: Parcel) = EmployeeCountDataModel(parcel)
        override fun newArray(size: Int): Array<EmployeeCountDataModel?> = arrayOfNulls(size)
    }
}
