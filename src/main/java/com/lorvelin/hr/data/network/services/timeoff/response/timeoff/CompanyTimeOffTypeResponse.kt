/*
 * Holds one company time-off type as Gson maps it from the JSON keys named in the annotations;
 * every field is nullable with a null default, so absent keys stay null. It also implements
 * Parcelable by hand. writeToParcel and the Parcel constructor must handle the fields in the same
 * order. Each nullable Boolean or enum is written as a presence int, 0 for null and 1 for present,
 * followed by its value.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoff

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.core.ui.model.TimeOffTypeIcon
import com.google.gson.annotations.SerializedName

data class CompanyTimeOffTypeResponse(
        @SerializedName("companyTimeOffTypeUuid")
        val companyTimeOffTypeUuid: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("typeKey")
        val typeKey: String? = null,
        @SerializedName("icon")
        val icon: TimeOffTypeIcon? = null,
        @SerializedName("paid")
        val paid: Boolean? = null,
        @SerializedName("unitType")
        val unitType: CompanyTimeOffUnitType? = null,
        @SerializedName("entryType")
        val entryType: CompanyTimeOffEntryType? = null,
        @SerializedName("availableUploadDocument")
        val availableUploadDocument: Boolean? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so reordering either side shifts every
     * later field. For paid = false the parcel holds 1 then 0: the first readInt sees 1, and the
     * second yields false.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(CompanyTimeOffTypeResponse::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else CompanyTimeOffUnitType.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CompanyTimeOffEntryType.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyTimeOffTypeUuid)
        parcel.writeString(name)
        parcel.writeString(typeKey)
        parcel.writeParcelable(icon, flags)
        val paid = paid
        if (paid == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (paid) 1 else 0)
        }
        val unitType = unitType
        if (unitType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The enum writes only its name, so the reader calls that enum's CREATOR directly
            // after the presence flag rather than using readParcelable.
            unitType.writeToParcel(parcel, flags)
        }
        val entryType = entryType
        if (entryType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            entryType.writeToParcel(parcel, flags)
        }
        val availableUploadDocument = availableUploadDocument
        if (availableUploadDocument == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (availableUploadDocument) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CompanyTimeOffTypeResponse> {
        override fun createFromParcel(parcel: Parcel) = CompanyTimeOffTypeResponse(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CompanyTimeOffTypeResponse?>(size)
    }
}
