/*
 * Pairs an employee model with an absence details model and flattens both into one Android Parcel
 * by having each nested model write itself in turn. createFromParcel reads them back through each
 * nested CREATOR in that same order, so the two nested formats must stay in step.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails

import android.os.Parcel
import android.os.Parcelable

import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffEmployeeModel
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesTimeOffDetailsModel

data class WhoIsOutRequestModel(
    val employeeModel: TimeOffEmployeeModel,
    val timeOffDetailsModel: AbsencesTimeOffDetailsModel
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        employeeModel.writeToParcel(parcel, flags)
        timeOffDetailsModel.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<WhoIsOutRequestModel> {
        /**
         * The employee is read first to match writeToParcel; reading in any other order would hand
         * one model's bytes to the other's reader.
         */
        override fun createFromParcel(parcel: Parcel): WhoIsOutRequestModel {
            return WhoIsOutRequestModel(
                TimeOffEmployeeModel.CREATOR.createFromParcel(parcel),
                AbsencesTimeOffDetailsModel.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<WhoIsOutRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
