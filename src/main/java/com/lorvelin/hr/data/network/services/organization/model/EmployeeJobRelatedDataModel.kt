/*
 * Holds an employee's job data (department, location, title, dates, manager, direct reports and an
 * optional employment status) and turns it into an Android Parcel and back. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them. Nested person models are
 * written inline rather than through writeParcelable, so they are read back by calling their
 * Parcel constructor directly. CREATOR hands parcel creation to that constructor.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.os.Parcel
import android.os.Parcelable

data class EmployeeJobRelatedDataModel(
    val companyEmployeeUuid: String,
    val departmentName: String,
    val location: String,
    val jobTitle: String,
    val hireDate: String,
    val reportsTo: EmployeeJobRelatedPersonModel,
    val subordinates: List<EmployeeJobRelatedPersonModel>,
    val terminationDate: String,
    val establishDate: String,
    val employmentStatus: EmploymentStatusModel?
) : Parcelable {
    /**
     * Reads fields in write order; reading one out of place shifts every later read onto the wrong
     * bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        EmployeeJobRelatedPersonModel(parcel),
        List(parcel.readInt()) { EmployeeJobRelatedPersonModel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else EmploymentStatusModel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyEmployeeUuid)
        parcel.writeString(departmentName)
        parcel.writeString(location)
        parcel.writeString(jobTitle)
        parcel.writeString(hireDate)
        reportsTo.writeToParcel(parcel, flags)
        // The count goes before the elements so the reader knows how many inline persons to read.
        // For example, two subordinates are written as 2, then two person blocks.
        parcel.writeInt(subordinates.size)
        subordinates.forEach { x -> x.writeToParcel(parcel, flags) }
        parcel.writeString(terminationDate)
        parcel.writeString(establishDate)
        // A presence flag is written because the status is nullable and is written inline. 0 means
        // null and 1 means a status follows.
        employmentStatus.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeJobRelatedDataModel> {
        override fun createFromParcel(parcel: Parcel): EmployeeJobRelatedDataModel {
            return EmployeeJobRelatedDataModel(parcel)
        }

        override fun newArray(size: Int): Array<EmployeeJobRelatedDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
