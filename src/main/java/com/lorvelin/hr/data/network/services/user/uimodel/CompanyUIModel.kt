/*
 * Carries a company entry linked to an employee, with its picture, and parcels it field by field;
 * the defaults give an empty, inactive entry.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.core.ui.model.PictureModel

data class CompanyUIModel(
    val active: Boolean = false,
    var companyName: String = "",
    val employeeUuid: String = "",
    val picture: PictureModel = PictureModel(),
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go into the parcel as ints, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(companyName)
        dest.writeString(employeeUuid)
        dest.writeParcelable(picture, flags)
    }

    companion object CREATOR : Parcelable.Creator<CompanyUIModel> {
        /**
         * The picture is read with this class's class loader and then cast, so a null picture slot
         * makes the cast throw.
         */
        override fun createFromParcel(parcel: Parcel): CompanyUIModel = CompanyUIModel(
            active = parcel.readInt() != 0,
            companyName = parcel.readString()!!,
            employeeUuid = parcel.readString()!!,
            picture = parcel.readParcelable<PictureModel>(CompanyUIModel::class.java.classLoader) as PictureModel,
        )

        override fun newArray(size: Int): Array<CompanyUIModel?> = arrayOfNulls(size)
    }
}
