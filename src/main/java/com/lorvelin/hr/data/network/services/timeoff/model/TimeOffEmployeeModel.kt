/*
 * Holds one employee's id, names, picture and job title, and makes it Parcelable so it can pass
 * between Android components. writeToParcel writes five fields in a fixed order and CREATOR reads
 * them back in that same order, so the two must change together.
 */
package com.lorvelin.hr.data.network.services.timeoff.model

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.core.ui.model.PictureModel

data class TimeOffEmployeeModel(
    val employeeUuid: String = "",
    var firstName: String = "",
    var lastName: String = "",
    val picture: PictureModel = PictureModel(),
    val jobTitle: String = ""
) : Parcelable {

    /**
     * Joins the names with a space and trims, so firstName "Ana" with an empty lastName gives
     * "Ana", not "Ana ".
     */
    val getFullName: String
        get() {
            return "$firstName $lastName".trim()

        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeUuid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeParcelable(picture, flags)
        parcel.writeString(jobTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TimeOffEmployeeModel> {
        override fun createFromParcel(parcel: Parcel): TimeOffEmployeeModel {
            // Reads follow the write order exactly; the !! calls rely on every field having been
            // written non-null.
            return TimeOffEmployeeModel(
                employeeUuid = parcel.readString()!!,
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                picture = parcel.readParcelable<PictureModel>(TimeOffEmployeeModel::class.java.classLoader)!!, // Read the parcelable object
                jobTitle = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TimeOffEmployeeModel?> {
            return arrayOfNulls(size)
        }
    }

}
