/*
 * Holds one document's details, with its entry point and its creator, and flattens them to a
 * Parcel. DocumentModel also reads and writes it inline, with no length prefix. Because of that,
 * the field order here must match writeToParcel exactly.
 */
package com.lorvelin.hr.data.network.services.organization.model.documents

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.organization.model.DocumentsEntryPoint

data class DocumentInfoModel(
    val documentUuid: String,
    val documentName: String,
    val documentDescription: String,
    val entryPoint: DocumentsEntryPoint,
    val requests: List<String>,
    val createdBy: CreatedByModel
) : Parcelable {

    /**
     * The entry point is rebuilt from its enum name, so valueOf throws IllegalArgumentException on
     * an unknown name. createdBy is read last from the same parcel, because writeToParcel appends
     * it last.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        DocumentsEntryPoint.valueOf(parcel.readString()!!),
        parcel.createStringArrayList()!!,
        CreatedByModel.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentUuid)
        parcel.writeString(documentName)
        parcel.writeString(documentDescription)
        // Stores the enum by name, not by ordinal, so the value does not depend on constant order.
        parcel.writeString(entryPoint.name)
        parcel.writeStringList(requests)
        createdBy.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentInfoModel> {
            override fun createFromParcel(parcel: Parcel): DocumentInfoModel = DocumentInfoModel(parcel)
            override fun newArray(size: Int): Array<DocumentInfoModel?> = arrayOfNulls(size)
        }
    }
}
