/*
 * Holds one comment with its author and posting time and round-trips it through a Parcel field by
 * field; defaults of empty text, id -1 and the epoch date allow a blank instance.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffEmployeeModel
import java.util.Date

data class CommentModel(
    val comment: String = "",
    val commentId: Int = -1,
    val employee: TimeOffEmployeeModel = TimeOffEmployeeModel(),
    val postedOn: Date = Date(0)
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        TimeOffEmployeeModel.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Date
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeInt(commentId)
        employee.writeToParcel(parcel, flags)
        parcel.writeSerializable(postedOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentModel> {
        override fun createFromParcel(parcel: Parcel): CommentModel {
            return CommentModel(parcel)
        }

        override fun newArray(size: Int): Array<CommentModel?> {
            return arrayOfNulls(size)
        }
    }
}
