/*
 * Flattens two lists of DocumentModel into a Parcel and rebuilds them from it. Each list is
 * written as its size followed by each element's own parcel data, with the personal list first and
 * then the shared list.
 */
package com.lorvelin.hr.data.network.services.organization.model.documents

import android.os.Parcel
import android.os.Parcelable

data class DocumentsModel(
    val personalDocuments: List<DocumentModel>,
    val sharedDocuments: List<DocumentModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The count tells createFromParcel how many elements to read before the shared list
        // begins.
        parcel.writeInt(personalDocuments.size)
        for (i in personalDocuments.indices)
            personalDocuments[i].writeToParcel(parcel, flags)


        parcel.writeInt(sharedDocuments.size)
        for (i in sharedDocuments.indices)
            sharedDocuments[i].writeToParcel(parcel, flags)

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocumentsModel> {

        override fun createFromParcel(parcel: Parcel): DocumentsModel {

            // Reads mirror the write order: for example, 2 personal documents and 1 shared
            // document appear in the parcel as 2, doc, doc, 1, doc.
            var sizeArr = parcel.readInt()
            val tempPersonalDocuments = ArrayList<DocumentModel>(sizeArr).apply {
                for (i in 0 until sizeArr) {
                    add(DocumentModel.CREATOR.createFromParcel(parcel))
                }
            }

            // sizeArr is reused here to hold the count for the shared list.
            sizeArr = parcel.readInt()
            val tempSharedDocuments = ArrayList<DocumentModel>(sizeArr).apply {
                for (i in 0 until sizeArr) {
                    add(DocumentModel.CREATOR.createFromParcel(parcel))
                }
            }

            return DocumentsModel(
                tempPersonalDocuments,
                tempSharedDocuments
            )
        }

        override fun newArray(size: Int): Array<out DocumentsModel?> {
            return arrayOfNulls(size)
        }
    }

}
