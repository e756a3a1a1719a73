/*
 * Pairs a time-off type with a date range and makes the pair Parcelable by hand. writeToParcel
 * writes the two parts in sequence, and CREATOR reads them back in that same sequence.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.data.network.services.timeoff.model.DateRangeModel

data class UpcomingRequestModel(
    val timeOffType: CompanyTimeOffTypeModel,
    val dateRangeModel: DateRangeModel
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested model writes its own fields, and the type must go first because it is read
        // first.
        timeOffType.writeToParcel(parcel, flags)
        dateRangeModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpcomingRequestModel> {
        override fun createFromParcel(parcel: Parcel): UpcomingRequestModel {
            // Reading in any other order would misread the parcel's bytes.
            return UpcomingRequestModel(
                parcelableCreator<CompanyTimeOffTypeModel>().createFromParcel(parcel),
                parcelableCreator<DateRangeModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UpcomingRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
