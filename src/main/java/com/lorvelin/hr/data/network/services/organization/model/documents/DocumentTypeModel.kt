/*
 * Carries a company document type's identifier and name through an Android Parcel, writing both
 * strings and reading them back in the same order.
 */
package com.lorvelin.hr.data.network.services.organization.model.documents

import android.os.Parcel
import android.os.Parcelable

data class DocumentTypeModel(
    val companyDocumentTypeUuid: String,
    val companyDocumentTypeName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyDocumentTypeUuid)
        parcel.writeString(companyDocumentTypeName)

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocumentTypeModel> {

        override fun createFromParcel(parcel: Parcel): DocumentTypeModel {

            // Reads must match the order used in writeToParcel; a null string in the parcel makes
            // the !! throw a NullPointerException.
            return DocumentTypeModel(
                companyDocumentTypeUuid = parcel.readString()!!,
                companyDocumentTypeName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out DocumentTypeModel?> {
            return arrayOfNulls(size)
        }
    }

}
