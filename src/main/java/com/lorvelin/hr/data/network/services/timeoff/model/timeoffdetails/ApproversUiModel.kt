/*
 * Carries approvers and an admin-view flag through a Parcel; the constructor reads the count, the
 * approvers and the flag in the order writeToParcel writes them, so both sides must change
 * together.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffrequest.ApproverModel

data class ApproversUiModel(
    val approvers: List<ApproverModel>,
    val shouldShowAdminView: Boolean
): Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ApproverModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0
    ) {
    }

     override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each approver inline without a null marker
        parcel.writeInt(approvers.size)
        for (approver in approvers) {
            approver.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (shouldShowAdminView) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApproversUiModel> {
        override fun createFromParcel(parcel: Parcel): ApproversUiModel {
            return ApproversUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ApproversUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
