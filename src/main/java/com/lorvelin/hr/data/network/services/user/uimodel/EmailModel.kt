/*
 * Carries one employee email with its type, verification flag and login flag, parcels it, and
 * supplies an empty fallback for a missing model.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.organization.model.EmailType

data class EmailModel(
    val employeeEmailId: Int?,
    val emailType: EmailType,
    val email: String,
    val isMailVerified: Boolean,
    val loginEnabled: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag followed by the value when the id is set
        if (employeeEmailId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(employeeEmailId)
        }
        dest.writeString(emailType.name)
        dest.writeString(email)
        dest.writeInt(if (isMailVerified) 1 else 0)
        dest.writeInt(if (loginEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<EmailModel> {
        /**
         * The first int is the presence flag, and a second int is read as the id only when that
         * flag is nonzero, so 1 then 42 gives id 42 and 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel): EmailModel = EmailModel(
            employeeEmailId = if (parcel.readInt() == 0) null else parcel.readInt(),
            emailType = EmailType.valueOf(parcel.readString()!!),
            email = parcel.readString()!!,
            isMailVerified = parcel.readInt() != 0,
            loginEnabled = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<EmailModel?> = arrayOfNulls(size)
    }
}

/**
 * Turns a null model into an empty one of the given type, with no id and both flags false; a
 * non-null model is returned unchanged.
 */
fun EmailModel?.orDefault(emailType: EmailType) =
    this ?: EmailModel(null, emailType, "", false, false)
