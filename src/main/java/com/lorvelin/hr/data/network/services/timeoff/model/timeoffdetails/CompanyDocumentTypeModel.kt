/*
 * Describes a company document type tied to one time-off type, including whether uploads are
 * allowed, which section it belongs to and its entry type, and parcels it field by field. Enums
 * travel as their name strings and the nested time-off type is written inline, so reading must
 * follow the exact write order.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.organization.request.documents.DocumentEntryType
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.DocumentSectionType

data class CompanyDocumentTypeModel(
    val companyDocumentTypeUuid: String,
    val companyDocumentTypeName: String,
    val availableUploadDocument: Boolean,
    val availableInSection: DocumentSectionType,
    val entryType: DocumentEntryType,
    val companyTimeOffType: CompanyTimeOffTypeModel
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        DocumentSectionType.valueOf(parcel.readString()!!),
        DocumentEntryType.valueOf(parcel.readString()!!),
        parcelableCreator<CompanyTimeOffTypeModel>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyDocumentTypeUuid)
        parcel.writeString(companyDocumentTypeName)
        parcel.writeInt(if (availableUploadDocument) 1 else 0)
        parcel.writeString(availableInSection.name)
        parcel.writeString(entryType.name)
        companyTimeOffType.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyDocumentTypeModel> {
        override fun createFromParcel(parcel: Parcel): CompanyDocumentTypeModel {
            return CompanyDocumentTypeModel(parcel)
        }

        override fun newArray(size: Int): Array<CompanyDocumentTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
