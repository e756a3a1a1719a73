/*
 * Carries an employee's display fields plus new and old manager UUIDs, and implements Parcelable
 * by hand so it can travel in Android bundles and intents.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

import android.os.Parcel
import android.os.Parcelable

import com.lorvelin.hr.core.ui.model.PictureModel

data class OrgChartUpdateModel(
        val employeeUuid: String,
        val firstName: String,
        val lastName: String,
        val jobTitle: String,
        val picture: PictureModel,
        val newManagerUuid: String,
        val oldManagerUuid: String
) : Parcelable {
    /**
     * Parcel stores values by position, so this write order must match the constructor-argument
     * read order in createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(employeeUuid)
            writeString(firstName)
            writeString(lastName)
            writeString(jobTitle)
            writeParcelable(picture, flags)
            writeString(newManagerUuid)
            writeString(oldManagerUuid)
        }

    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up a static member named CREATOR to rebuild Parcelable objects, which is why
     * the companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<OrgChartUpdateModel> {
        /**
         * Reads fields in write order. Each !! throws NullPointerException if the parcel yields
         * null, for example when the data is misaligned or truncated.
         */
        override fun createFromParcel(parcel: Parcel): OrgChartUpdateModel = with(parcel) {
            OrgChartUpdateModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(OrgChartUpdateModel::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrgChartUpdateModel?> {
            return arrayOfNulls(size)
        }
    }
}
