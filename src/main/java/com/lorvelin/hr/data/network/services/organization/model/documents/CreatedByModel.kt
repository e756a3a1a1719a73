/*
 * Describes the employee who created a document. The four strings are written to and read from a
 * Parcel in one fixed order.
 */
package com.lorvelin.hr.data.network.services.organization.model.documents

import android.os.Parcel
import android.os.Parcelable

data class CreatedByModel(
    val employeeUuid: String,
    val firstName: String,
    val lastName: String,
    val jobTitle: String,
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them. The !! throws NullPointerException
     * if the parcel holds a null string at that point.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeUuid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(jobTitle)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Parcel needs to rebuild this class.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatedByModel> {
            override fun createFromParcel(parcel: Parcel): CreatedByModel {
                return CreatedByModel(parcel)
            }

            override fun newArray(size: Int): Array<CreatedByModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
