/*
 * Holds one address-book entry with its invitation status and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR
 * rebuilds a Contact by reading them back in that same order.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.model

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus

data class Contact(
        var id: String? = null,
        var name: String,
        var email: String,
        var phoneNumbers: List<String>? = null,
        var image: String? = null,
        var employeeUuid: String? = null,
        var statusType: InvitationStatus = InvitationStatus.UNKNOWN
) :
        Parcelable {
        override fun describeContents(): Int = 0
        /**
         * The write order is the parcel layout, because createFromParcel reads values by position;
         * adding or reordering a field here must be mirrored there.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(name)
                dest.writeString(email)
                dest.writeStringList(phoneNumbers)
                dest.writeString(image)
                dest.writeString(employeeUuid)
                // The status is written as its enum name so it can be restored with valueOf, which
                // throws IllegalArgumentException for a name with no matching constant.
                dest.writeString(statusType.name)
        }

        /**
         * Android unparcels through a static CREATOR field, so the companion is given that name.
         */
        companion object CREATOR : Parcelable.Creator<Contact> {
                override fun createFromParcel(parcel: Parcel): Contact {
                        return Contact(
                                parcel.readString(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.createStringArrayList(),
                                parcel.readString(),
                                parcel.readString(),
                                InvitationStatus.valueOf(parcel.readString()!!)
                        )
                }

                override fun newArray(size: Int): Array<Contact?> {
                        return arrayOfNulls(size)
                }
        }
}
