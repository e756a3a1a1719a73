/*
 * Holds one phone entry and moves it into and out of an Android Parcel. It is written as a
 * presence flag, then the optional id, the type name, the prefix and the number, and the private
 * constructor reads them back in that same order. displayPhoneNumber joins the prefix and the
 * number, and orDefault builds an empty entry of a given type when there is none.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.organization.model.PhoneType

data class PhoneModel(
    val employeePhoneId: Int?,
    val phoneType: PhoneType,
    val phonePrefix: String,
    val phoneNumber: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        mutableListOf(parcel.readInt()).run {
            // A flag of 0 means the id was null and no id follows; any other flag means the next
            // int is the id.
            if (first() == 0) null else parcel.readInt()
        },
        PhoneType.valueOf(requireNotNull(parcel.readString())),
        requireNotNull(parcel.readString()),
        requireNotNull(parcel.readString())
    )

    val displayPhoneNumber: String
        get() {
            // For example, prefix "+44 " with an empty number gives "+44" after trim, and two
            // empty parts give "".
            return "$phonePrefix$phoneNumber"
                .ifBlank { "" }
                .trim()
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, followed by the id when there is one
        if (employeePhoneId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(employeePhoneId)
        }
        dest.writeString(phoneType.name)
        dest.writeString(phonePrefix)
        dest.writeString(phoneNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhoneModel> {
        override fun createFromParcel(parcel: Parcel): PhoneModel {
            return PhoneModel(parcel)
        }

        override fun newArray(size: Int): Array<PhoneModel?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Returns the receiver when it is non-null; otherwise returns a new entry with no id and an empty
 * prefix and number.
 */
fun PhoneModel?.orDefault(phoneType: PhoneType): PhoneModel {
    return this ?: PhoneModel(
        employeePhoneId = null,
        phoneType = phoneType,
        phonePrefix = "",
        phoneNumber = ""
    )
}
