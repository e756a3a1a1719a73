/*
 * Bundles employee details with an upcoming request and parcels itself by delegating to each
 * part's own Parcelable code, so it adds no fields of its own to the parcel.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class PersonModel(
        val employee: EmployeeDetailsModel,
        val upcomingRequest: UpcomingRequestModel
) : Parcelable {
    /**
     * The employee is written before the request with nothing between them, so createFromParcel
     * must read them in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            employee.writeToParcel(this, flags)
            upcomingRequest.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonModel> {
        /**
         * The employee's creator is looked up through parcelableCreator, while the request uses
         * its CREATOR directly.
         */
        override fun createFromParcel(parcel: Parcel): PersonModel {
            return PersonModel(
                    parcelableCreator<EmployeeDetailsModel>().createFromParcel(parcel),
                    UpcomingRequestModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PersonModel?> {
            return arrayOfNulls(size)
        }
    }
}
