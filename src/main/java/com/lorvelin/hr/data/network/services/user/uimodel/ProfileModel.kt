/*
 * Holds a user's profile for the UI and passes it between Android components as a Parcel.
 * writeToParcel and the private constructor must handle the fields in exactly the same order: the
 * name strings, the picture, the job title, then each list as a count followed by its items, then
 * the date, the enum names, the address and the three uuids. Enums travel as their names and are
 * rebuilt with valueOf, which throws on an unknown name. profileHasFullAccess decides access from
 * the role alone.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus
import java.util.Date

data class ProfileModel(
    var firstName: String,
    val lastName: String,
    var picture: PictureModel,
    var jobTitle: String,
    val phones: List<PhoneModel>,
    val emails: List<EmailModel>,
    val companies: List<CompanyUIModel>,
    val dateOfBirth: Date?,
    val gender: Gender,
    val maritalStatus: MaritalStatus,
    val address: AddressModel,
    var role: Role,
    val employeeUuid: String,
    val companyEmployeeUuid: String,
    val managerUuid: String
) : Parcelable {
    val getFullName: String
        get() {
            // When lastName is empty, trim drops the trailing space, so "Ana" and "" give "Ana".
            return "$firstName $lastName".trim()
        }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(ProfileModel::class.java.classLoader)!!,
        parcel.readString()!!,
        mutableListOf<PhoneModel>().apply {
            // The count is read once when the range is built, then that many phones are read
            // straight from the parcel; a count of 0 gives an empty list.
            for (i in 0 until parcel.readInt()) {
                add(PhoneModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<EmailModel>().apply {
            for (i in 0 until parcel.readInt()) {
                add(EmailModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<CompanyUIModel>().apply {
            for (i in 0 until parcel.readInt()) {
                add(CompanyUIModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readSerializable() as Date?,
        Gender.valueOf(parcel.readString()!!),
        MaritalStatus.valueOf(parcel.readString()!!),
        AddressModel.CREATOR.createFromParcel(parcel),
        Role.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    fun profileHasFullAccess(): Boolean {
        // Only the account owner and admin roles give full access; every other Role returns false.
        return role == Role.ROLE_ACCOUNT_OWNER || role == Role.ROLE_ADMIN
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeParcelable(picture, flags)
        parcel.writeString(jobTitle)
        // Each list is preceded by its size so that the reader knows how many items to read back.
        parcel.writeInt(phones.size)
        phones.forEach { phone ->
            phone.writeToParcel(parcel, flags)
        }
        parcel.writeInt(emails.size)
        emails.forEach { email ->
            email.writeToParcel(parcel, flags)
        }
        parcel.writeInt(companies.size)
        companies.forEach { companyUIModel ->
            companyUIModel.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(dateOfBirth)
        parcel.writeString(gender.name)
        parcel.writeString(maritalStatus.name)
        // The address and the list items are written inline without a class name, so the reader
        // must call the matching CREATOR directly at the same position.
        address.writeToParcel(parcel, flags)
        parcel.writeString(role.name)
        parcel.writeString(employeeUuid)
        parcel.writeString(companyEmployeeUuid)
        parcel.writeString(managerUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileModel> {
        override fun createFromParcel(parcel: Parcel): ProfileModel {
            return ProfileModel(parcel)
        }

        override fun newArray(size: Int): Array<ProfileModel?> {
            return arrayOfNulls(size)
        }
    }
}
