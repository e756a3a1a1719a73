/*
 * Holds an approver's id, names, picture, job title, invitation status and role, and parcels them
 * field by field. Enum fields travel as their constant names and are restored with valueOf, so
 * writer and reader must share the same constant names.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffrequest

import android.os.Parcel
import android.os.Parcelable

import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus

data class TimeOffRequestApproverModel(
    val employeeUuid: String,
    val firstName: String,
    val lastName: String,
    val picture: PictureModel,
    val jobTitle: String,
    val invitationStatus: InvitationStatus,
    val role: Role
) : Parcelable {

    /**
     * Built once in the constructor from the two name fields, so firstName "A" and lastName "B"
     * give "A B"; it is not written to the parcel but is rebuilt when the constructor runs on
     * read.
     */
    val fullName: String = "$firstName $lastName"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeUuid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeParcelable(picture, flags)
        parcel.writeString(jobTitle)
        parcel.writeString(invitationStatus.name)
        parcel.writeString(role.name)
    }

    companion object CREATOR : Parcelable.Creator<TimeOffRequestApproverModel> {
        override fun createFromParcel(parcel: Parcel): TimeOffRequestApproverModel {
            return TimeOffRequestApproverModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(TimeOffRequestApproverModel::class.java.classLoader)!!,
                parcel.readString()!!,
                InvitationStatus.valueOf(parcel.readString()!!),
                Role.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TimeOffRequestApproverModel?> {
            return arrayOfNulls(size)
        }
    }



}
