/*
 * Parcels an optional approver together with its approval details, writing an int presence flag
 * first so that a null approver can be written and restored.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffrequest

import android.os.Parcel
import android.os.Parcelable

data class ApproverModel(
    val approver: TimeOffRequestApproverModel?,
    val timeOffRequestApproverDetails: TimeOffRequestApproversDetailsModel,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A missing approver is written as 0 and a present one as 1; the reader treats any nonzero
        // flag as present.
        if (approver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            approver.writeToParcel(parcel, flags)
        }
        timeOffRequestApproverDetails.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ApproverModel> {
        override fun createFromParcel(parcel: Parcel): ApproverModel {
            // The flag is read before anything else because the approver's bytes, when present,
            // sit between the flag and the details.
            val hasApprover = parcel.readInt() != 0
            return ApproverModel(
                if (hasApprover) TimeOffRequestApproverModel.CREATOR.createFromParcel(parcel) else null,
                TimeOffRequestApproversDetailsModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ApproverModel?> {
            return arrayOfNulls(size)
        }
    }

}
