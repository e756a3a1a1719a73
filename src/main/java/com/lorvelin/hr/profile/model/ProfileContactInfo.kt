/*
 * Holds a person's contact profile (name, birth date, gender, marital status, phones, emails,
 * address) and moves it between Android components as a Parcel. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads them
 * back in that same order, so a change to one side needs the same change to the other. The
 * convenience phone and email properties are not written; they are recomputed from the lists
 * whenever an instance is built.
 */
package com.lorvelin.hr.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.organization.model.EmailType
import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus
import com.lorvelin.hr.data.network.services.organization.model.PhoneType
import com.lorvelin.hr.data.network.services.user.uimodel.AddressModel
import com.lorvelin.hr.data.network.services.user.uimodel.EmailModel
import com.lorvelin.hr.data.network.services.user.uimodel.PhoneModel
import java.util.Date

/**
 * When dateOfBirth is omitted it defaults to the current time, not null.
 */
data class ProfileContactInfo(
    val firstName: String = "",
    val lastName: String = "",
    val dateOfBirth: Date? = Date(),
    val gender: Gender? = null,
    val maritalStatus: MaritalStatus? = null,
    val phones: List<PhoneModel> = emptyList(),
    val emails: List<EmailModel> = emptyList(),
    val address: AddressModel? = null
) : Parcelable {

    // First entry of each type, or null when none is present
    val mobilePhone = phones.firstOrNull { it.phoneType == PhoneType.MOBILE }
    val homePhone = phones.firstOrNull { it.phoneType == PhoneType.HOME }
    val workPhone = phones.firstOrNull { it.phoneType == PhoneType.BUSINESS }
    val privateEmail = emails.firstOrNull { it.emailType == EmailType.PRIVATE }
    val workEmail = emails.firstOrNull { it.emailType == EmailType.BUSINESS }

    /**
     * Each read must mirror writeToParcel's order; the !! assertions throw if a name string or
     * list element comes back null.
     */
    constructor(parcel: Parcel) : this(
            firstName = parcel.readString()!!,
            lastName = parcel.readString()!!,
            dateOfBirth = parcel.readSerializable() as Date?,
            gender = if (parcel.readInt() == 0) {
                null
            } else {
                // valueOf throws IllegalArgumentException if the stored name matches no Gender
                // constant.
                Gender.valueOf(parcel.readString()!!)
            },
            maritalStatus = if (parcel.readInt() == 0) {
                null
            } else {
                MaritalStatus.valueOf(parcel.readString()!!)
            },
            phones = MutableList(parcel.readInt()) {
                parcel.readParcelable<PhoneModel>(
                    ProfileContactInfo::class.java.classLoader
                )!!
            },
            emails = MutableList(parcel.readInt()) {
                parcel.readParcelable<EmailModel>(
                    ProfileContactInfo::class.java.classLoader
                )!!
            },
            address = parcel.readParcelable<AddressModel>(ProfileContactInfo::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeSerializable(dateOfBirth)
        // A nullable enum is written as a flag, then the name only when the flag is 1, so a null
        // gender takes one int.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        }
        if (maritalStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(maritalStatus.name)
        }
        parcel.writeInt(phones.size)
        phones.forEach(action = { phone ->
            parcel.writeParcelable(phone, flags)
        })
        parcel.writeInt(emails.size)
        emails.forEach(action = { email ->
            parcel.writeParcelable(email, flags)
        })
        // A null address is accepted here and read back as null by the constructor.
        parcel.writeParcelable(address, flags)
    }

    /**
     * Returning 0 declares that no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR to rebuild instances, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<ProfileContactInfo> {
        override fun createFromParcel(parcel: Parcel): ProfileContactInfo {
            return ProfileContactInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProfileContactInfo?> {
            return arrayOfNulls(size)
        }
    }

}
