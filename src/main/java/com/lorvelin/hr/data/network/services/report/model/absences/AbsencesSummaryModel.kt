/*
 * Holds one time-off type's name and amount, written to a Parcel as the name, then the amount.
 * Creator reads the same order, because AbsencesReportModel reads these records inline from its
 * own parcel stream.
 */
package com.lorvelin.hr.data.network.services.report.model.absences

import android.os.Parcel
import android.os.Parcelable

data class AbsencesSummaryModel(
    val companyTimeOffTypeName: String,
    val amount: Float
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbsencesSummaryModel> = Creator()
    }

    class Creator : Parcelable.Creator<AbsencesSummaryModel> {
        override fun createFromParcel(parcel: Parcel) = AbsencesSummaryModel(
            parcel.readString()!!,
            parcel.readFloat()
        )

        override fun newArray(size: Int) = arrayOfNulls<AbsencesSummaryModel>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(companyTimeOffTypeName)
        dest.writeFloat(amount)
    }
}
