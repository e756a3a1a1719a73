/*
 * Carries one employee address and makes it Parcelable for passing between Android components.
 * writeToParcel and CREATOR must handle the fields in the same order, since the parcel holds no
 * field names.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.organization.model.AddressType

data class AddressModel(
    val employeeAddressId: Int,
    val addressType: AddressType,
    val addressLineFirst: String,
    val addressLineSecond: String,
    val postalCode: String,
    val city: String,
    var country: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(employeeAddressId)
        // The enum is written by name, and createFromParcel turns it back with valueOf, which
        // throws if no constant has that name.
        dest.writeString(addressType.name)
        dest.writeString(addressLineFirst)
        dest.writeString(addressLineSecond)
        dest.writeString(postalCode)
        dest.writeString(city)
        dest.writeString(country)
    }

    companion object CREATOR : Parcelable.Creator<AddressModel> {
        /**
         * Reads the fields in the exact order they were written; each !! throws if a string slot
         * holds null.
         */
        override fun createFromParcel(parcel: Parcel): AddressModel = AddressModel(
            parcel.readInt(),
            AddressType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<AddressModel?> = arrayOfNulls(size)
    }
}
