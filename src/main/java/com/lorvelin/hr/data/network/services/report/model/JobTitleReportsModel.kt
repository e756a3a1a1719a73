/*
 * Bundles job-title report rows with their report warnings and flattens both into an Android
 * Parcel. Each list is written as its size followed by its items, so the private constructor can
 * rebuild both lists in the same order.
 */
package com.lorvelin.hr.data.network.services.report.model

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.report.model.chart.ReportWarningModel

data class JobTitleReportsModel(
    val reports: List<JobTitleReportModel>,
    val warnings: List<ReportWarningModel>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobTitleReportsModel> =
            object : Parcelable.Creator<JobTitleReportsModel> {
                override fun createFromParcel(parcel: Parcel) =
                    JobTitleReportsModel(parcel)

                override fun newArray(size: Int): Array<JobTitleReportsModel?> = arrayOfNulls(size)
            }
    }

    // Each list is read as a count followed by that many items
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { JobTitleReportModel.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ReportWarningModel.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents() = 0

    /**
     * The reports block must come before the warnings block because the reading constructor
     * consumes them in that order. For example, two reports and no warnings give 2, then two rows,
     * then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(reports.size)
        reports.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(warnings.size)
        warnings.forEach { it.writeToParcel(dest, flags) }
    }
}
