/*
 * Pairs a company document type with its documents and flattens both to one Parcel. The type is
 * written first and read first. After it comes a count, then each DocumentInfoModel written
 * inline.
 */
package com.lorvelin.hr.data.network.services.organization.model.documents

import android.os.Parcel
import android.os.Parcelable

data class DocumentModel(
    val companyDocumentType: DocumentTypeModel,
    val documents: List<DocumentInfoModel>
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        DocumentTypeModel.CREATOR.createFromParcel(parcel),
        mutableListOf<DocumentInfoModel>().apply {
            // Reads the count that writeToParcel writes, then that many entries. For example, two
            // documents give the int 2 followed by two entry blocks. A count of zero gives an
            // empty list.
            repeat(parcel.readInt()) { add(DocumentInfoModel.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        companyDocumentType.writeToParcel(parcel, flags)
        parcel.writeInt(documents.size)
        documents.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentModel> {
            override fun createFromParcel(parcel: Parcel): DocumentModel = DocumentModel(parcel)
            override fun newArray(size: Int): Array<DocumentModel?> = arrayOfNulls(size)
        }
    }
}
