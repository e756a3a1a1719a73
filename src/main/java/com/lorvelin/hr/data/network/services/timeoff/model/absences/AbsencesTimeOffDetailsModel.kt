/*
 * Carries one time-off request's date range, request id, company time-off type and amount as a
 * hand-written Parcelable. writeToParcel writes the four fields in a fixed order, and CREATOR
 * reads them back in that same order. The two nested models are handled by their own parcel code.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.absences

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.data.network.services.timeoff.model.DateRangeModel

data class AbsencesTimeOffDetailsModel(val dateRangeModel: DateRangeModel,
                                  val requestUuid: String, val companyTimeOffTypeModel: CompanyTimeOffTypeModel, val amount: Float) : Parcelable {

    override fun describeContents() = 0
    /**
     * The write order must match createFromParcel exactly, or every later read picks up the wrong
     * bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dateRangeModel.writeToParcel(dest, flags)
        dest.writeString(requestUuid)
        companyTimeOffTypeModel.writeToParcel(dest, flags)
        dest.writeFloat(amount)
    }

    companion object CREATOR : Parcelable.Creator<AbsencesTimeOffDetailsModel> {
        override fun createFromParcel(parcel: Parcel): AbsencesTimeOffDetailsModel {
            // readString is asserted non-null, so a parcel holding null in the id slot throws
            // here.
            return AbsencesTimeOffDetailsModel(parcelableCreator<DateRangeModel>().createFromParcel(parcel), parcel.readString()!!,
                    parcelableCreator<CompanyTimeOffTypeModel>().createFromParcel(parcel), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<AbsencesTimeOffDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
