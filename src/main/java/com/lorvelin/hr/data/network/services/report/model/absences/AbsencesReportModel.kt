/*
 * Holds one report's absence amounts per time-off type plus an optional "other" amount, and writes
 * and reads itself through a Parcel by hand. writeToParcel and Creator.createFromParcel must use
 * the same order: date, summary count, each summary, then otherUnitDays. getAllSummaries and
 * getAllTypeNames both add the "other" entry last unless otherUnitDays is -1, so the two lists
 * line up.
 */
package com.lorvelin.hr.data.network.services.report.model.absences

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.ui.extensions.changeDateFormat
import com.lorvelin.hr.data.network.R

data class AbsencesReportModel(
    val date: String,
    val summaries: List<AbsencesSummaryModel>,
    val otherUnitDays: Float
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbsencesReportModel> = Creator()
    }

    class Creator : Parcelable.Creator<AbsencesReportModel> {
        override fun createFromParcel(parcel: Parcel) = AbsencesReportModel(
            parcel.readString()!!,
            mutableListOf<AbsencesSummaryModel>().apply {
                // The count written by writeToParcel says how many summaries follow; a wrong count
                // would shift every later read, including otherUnitDays.
                val length = parcel.readInt()
                repeat(length) { add(AbsencesSummaryModel.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readFloat()
        )

        override fun newArray(size: Int) = arrayOfNulls<AbsencesReportModel>(size)
    }

    fun getAllSummaries(): List<Pair<StringHolder, Float>> {
        val result = summaries.map { StringHolder(it.companyTimeOffTypeName) to it.amount }.toMutableList()
        // -1 means there is no "other" entry
        if (otherUnitDays != -1f) {
            // For example, one summary ("Vacation", 3f) with otherUnitDays 1.5 gives [("Vacation",
            // 3), (other, 1.5)]; with -1 only the first pair is returned.
            result.add(StringHolder(R.string.android_type_other) to otherUnitDays)
        }
        return result
    }

    fun getAllTypeNames(): List<StringHolder> {
        val result = summaries.map { StringHolder(it.companyTimeOffTypeName) }.toMutableList()
        if (otherUnitDays != -1f) {
            result.add(StringHolder(R.string.android_type_other))
        }
        return result
    }

    /**
     * AbsencesReportsModel compares these results as strings to find its first and last year.
     */
    fun getYearFromDate() = date.changeDateFormat(to = DateFormatType.YEAR_ONLY)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeInt(summaries.size)
        summaries.forEach { summary -> summary.writeToParcel(dest, flags) }
        dest.writeFloat(otherUnitDays)
    }
}
