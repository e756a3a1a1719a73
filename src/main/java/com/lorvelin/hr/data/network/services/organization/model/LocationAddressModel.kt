/*
 * Holds a postal address whose fields default to empty strings, with hand-written Parcelable
 * support. writeToParcel writes the six fields in constructor order and CREATOR reads them back in
 * that order, so both must change together.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.os.Parcel
import android.os.Parcelable

data class LocationAddressModel(
    val addressLineFirst : String = "",
    val addressLineSecond : String = "",
    val postalCode : String = "",
    val city : String = "",
    val countryCode : String = "",
    val countryName : String = ""
) : Parcelable {
    /**
     * Not parceled: it is rebuilt from the two lines on recreation, and as a body property it is
     * left out of equals and copy. An empty second line leaves a trailing space, e.g. "Main St ".
     */
    val fullAddress = "$addressLineFirst $addressLineSecond"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressLineFirst)
        dest.writeString(addressLineSecond)
        dest.writeString(postalCode)
        dest.writeString(city)
        dest.writeString(countryCode)
        dest.writeString(countryName)
    }

    companion object CREATOR : Parcelable.Creator<LocationAddressModel> {
        override fun createFromParcel(parcel: Parcel): LocationAddressModel {
            // Each readString()!! throws on a null entry; writeToParcel writes only non-null
            // strings.
            return LocationAddressModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
