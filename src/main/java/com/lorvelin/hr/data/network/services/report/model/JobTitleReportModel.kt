/*
 * Carries one job title with its count through Android Parcels, writing the title and then the
 * count, and reading them back in that same order.
 */
package com.lorvelin.hr.data.network.services.report.model

import android.os.Parcel
import android.os.Parcelable

data class JobTitleReportModel(
    val jobTitle: String,
    val total: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobTitleReportModel> = object : Parcelable.Creator<JobTitleReportModel> {
            override fun createFromParcel(parcel: Parcel) =
                JobTitleReportModel(parcel)

            override fun newArray(size: Int): Array<JobTitleReportModel?> = arrayOfNulls(size)
        }
    }

    /**
     * The reads must follow the order in writeToParcel, and a null title makes this read throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jobTitle)
        dest.writeInt(total)
    }
}
