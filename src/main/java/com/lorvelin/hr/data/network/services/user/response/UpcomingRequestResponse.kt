/*
 * Pairs a company time-off type with its date range. Gson can read it from JSON, and Android
 * Parcel can carry it between components. writeToParcel and createFromParcel must use the same
 * order: a presence int and then the nested object, type first and range second.
 */
package com.lorvelin.hr.data.network.services.user.response

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.timeoff.response.DateRangeResponse
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffTypeResponse
import com.google.gson.annotations.SerializedName

data class UpcomingRequestResponse(
    @SerializedName("companyTimeOffType")
    val timeOffType: CompanyTimeOffTypeResponse? = null,
    @SerializedName("dateRange")
    val dateRange: DateRangeResponse? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the nested object's own data, so the reader knows
        // whether an object follows.
        if (timeOffType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeOffType.writeToParcel(parcel, flags)
        }

        if (dateRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dateRange.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UpcomingRequestResponse> {

        override fun createFromParcel(parcel: Parcel): UpcomingRequestResponse {
            // Reads in the same order as the write. Each readInt takes the presence flag before
            // any nested data, so a reordered or skipped read shifts every later value.
            return UpcomingRequestResponse(
                if (parcel.readInt() == 0) null else CompanyTimeOffTypeResponse.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else DateRangeResponse.CREATOR.createFromParcel(
                    parcel
                ),
            )
        }

        override fun newArray(size: Int): Array<UpcomingRequestResponse?> {
            return arrayOfNulls(size)
        }
    }
}
