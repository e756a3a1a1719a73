/*
 * Carries a start and end date read from JSON and lets them travel between Android components as a
 * Parcelable.
 */
package com.lorvelin.hr.data.network.services.timeoff.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class DateRangeResponse(
    @SerializedName("startDate") val startDate: Date? = null,
    @SerializedName("endDate") val endDate: Date? = null
) : Parcelable {

    /**
     * Writes both dates as Serializable, start first; createFromParcel reads them back in the same
     * order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateRangeResponse> {
        /**
         * A null date written as null reads back as null, hence the nullable casts.
         */
        override fun createFromParcel(parcel: Parcel): DateRangeResponse {
            return DateRangeResponse(
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<DateRangeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
