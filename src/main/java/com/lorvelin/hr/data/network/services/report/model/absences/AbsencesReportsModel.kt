/*
 * Wraps a list of reports and writes them to a Parcel as a count followed by each report. It also
 * collects type names and the year range across all reports.
 */
package com.lorvelin.hr.data.network.services.report.model.absences

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.core.resource.StringHolder

data class AbsencesReportsModel(
    val reports: List<AbsencesReportModel>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbsencesReportsModel> = Creator()
    }

    class Creator : Parcelable.Creator<AbsencesReportsModel> {
        override fun createFromParcel(parcel: Parcel) = AbsencesReportsModel(
            mutableListOf<AbsencesReportModel>().apply {
                val length = parcel.readInt()
                repeat(length) { add(AbsencesReportModel.CREATOR.createFromParcel(parcel)) }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<AbsencesReportsModel>(size)
    }

    fun getUniqueTypes(): List<StringHolder> {
        // Names keep the order in which they first appear across reports. StringHolder's equals
        // decides which entries count as duplicates.
        return reports.flatMap { it.getAllTypeNames() }.distinct()
    }

    /**
     * minOf and maxOf compare the year strings as text before parsing. A year that doesn't parse
     * gives 0, and an empty reports list throws NoSuchElementException.
     */
    fun getStartYear() =
        reports.minOf { it.getYearFromDate() }.toIntOrNull() ?: 0

    fun getEndYear() =
        reports.maxOf { it.getYearFromDate() }.toIntOrNull() ?: 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(reports.size)
        reports.forEach { report -> report.writeToParcel(dest, flags) }
    }
}
