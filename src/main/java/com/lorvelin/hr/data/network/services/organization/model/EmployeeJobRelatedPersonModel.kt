/*
 * Describes a person linked to an employee's job, such as a manager or a subordinate, with name,
 * title, picture and their own subordinates, and turns it into a Parcel and back. Subordinates are
 * written recursively, so a tree of reports is stored depth-first with a count before each list.
 * The constructor reads in the same order writeToParcel writes.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.core.ui.model.PictureModel

data class EmployeeJobRelatedPersonModel(
    val employeeUuid: String,
    val companyEmployeeUuid: String,
    var firstName: String,
    var lastName: String,
    var jobTitle: String,
    var picture: PictureModel,
    var subordinates: List<EmployeeJobRelatedPersonModel>
) : Parcelable {
    /**
     * Joins the names with a space and trims the ends. For example, "Ana" with an empty last name
     * gives "Ana" rather than "Ana ".
     */
    val getFullName: String
        get() = "$firstName $lastName".trim()

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(EmployeeJobRelatedPersonModel::class.java.classLoader)!!,
        List(parcel.readInt()) { EmployeeJobRelatedPersonModel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeUuid)
        parcel.writeString(companyEmployeeUuid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(jobTitle)
        parcel.writeParcelable(picture, flags)
        parcel.writeInt(subordinates.size)
        // Each subordinate writes its own subordinates inside itself, so the list is stored as a
        // count followed by nested blocks.
        subordinates.forEach { x -> x.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeJobRelatedPersonModel> {
        override fun createFromParcel(parcel: Parcel): EmployeeJobRelatedPersonModel {
            return EmployeeJobRelatedPersonModel(parcel)
        }

        override fun newArray(size: Int): Array<EmployeeJobRelatedPersonModel?> {
            return arrayOfNulls(size)
        }
    }
}
