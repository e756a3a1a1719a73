/*
 * Holds one time-off request as a Parcelable, with derived properties that pick documents out of
 * requestDocuments by their entry type. The parcel constructor must read fields in exactly the
 * order writeToParcel writes them. Each list is written as its size followed by its elements, and
 * status is written as its enum name. The derived properties are recomputed from requestDocuments
 * on every access, so reassigning that var changes what they return.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.organization.request.documents.DocumentEntryType
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.data.network.services.timeoff.model.DateRangeModel
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import java.util.Date

data class TimeOffFullDetailsModel(
    val requestUuid: String = "",
    val requestType: RequestType = RequestType.UNKNOWN,
    val requestedOn: Date = Date(),
    val dateRange: DateRangeModel = DateRangeModel(),
    val dates: List<DateTimeOffModel> = listOf(),
    val amount: Double = 0.0,
    val companyTimeOffTypeModel: CompanyTimeOffTypeModel,
    var requestDocuments: List<RequestDocumentModel> = listOf(),
    var status: RequestStatus = RequestStatus.UNKNOWN,
    val comments: List<CommentModel> = emptyList()
) : Parcelable {
    /**
     * True when at least one request document has the TIME_OFF_TYPE entry type; an empty list
     * gives false.
     */
    val isUploadAvailable: Boolean
        get() {
            val attachment =
                requestDocuments.firstOrNull { it.companyDocumentType.entryType == DocumentEntryType.TIME_OFF_TYPE }
            return attachment != null
        }

    /**
     * Looks only at the first ANNUAL_LEAVE entry, and gives null when there is no such entry or
     * when its documents are null or empty.
     */
    val generatedDocument: DocumentModel?
        get() {
            val attachment =
                requestDocuments.firstOrNull { it.companyDocumentType.entryType == DocumentEntryType.ANNUAL_LEAVE }
            return attachment?.documents?.firstOrNull()
        }

    /**
     * Unlike generatedDocument, this gathers documents from every TIME_OFF_TYPE entry in list
     * order and skips entries whose documents are null; for example, entries holding 2 and 1
     * documents yield 3.
     */
    val typeDocuments: List<DocumentModel>
        get() {
            val attachments =
                requestDocuments.filter { it.companyDocumentType.entryType == DocumentEntryType.TIME_OFF_TYPE }
            val documents = mutableListOf<DocumentModel>()
            attachments.forEach { requestDocumentModel ->
                requestDocumentModel.documents?.let { documents.addAll(it) }
            }
            return documents
        }
    /**
     * Uses the same first TIME_OFF_TYPE entry that isUploadAvailable finds, so it is null exactly
     * when isUploadAvailable is false.
     */
    val typeCompanyUuid: String?
        get() {
            val attachment =
                requestDocuments.firstOrNull { it.companyDocumentType.entryType == DocumentEntryType.TIME_OFF_TYPE }
            return attachment?.companyDocumentType?.companyDocumentTypeUuid
        }

    /**
     * Each list length is read before that list's elements, mirroring writeToParcel; reading any
     * field out of order would shift every read after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        requestType = RequestType.CREATOR.createFromParcel(parcel),
        requestedOn = parcel.readSerializable() as Date,
        dateRange = parcelableCreator<DateRangeModel>().createFromParcel(parcel),
        dates = List(parcel.readInt()) { DateTimeOffModel.CREATOR.createFromParcel(parcel) },
        amount = parcel.readDouble(),
        companyTimeOffTypeModel = parcelableCreator<CompanyTimeOffTypeModel>().createFromParcel(parcel),
        requestDocuments = List(parcel.readInt()) {
            parcelableCreator<RequestDocumentModel>().createFromParcel(
                parcel
            )
        },
        status = RequestStatus.valueOf(parcel.readString()!!),
        comments = List(parcel.readInt()) { CommentModel.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestUuid)

        requestType.writeToParcel(parcel, flags)
        // The Date goes through Java serialization and is cast back to Date when read.
        parcel.writeSerializable(requestedOn)
        dateRange.writeToParcel(parcel, flags)

        parcel.writeInt(dates.size)
        dates.forEach() {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeDouble(amount)
        companyTimeOffTypeModel.writeToParcel(parcel, flags)

        parcel.writeInt(requestDocuments.size)
        requestDocuments.forEach() {
            it.writeToParcel(parcel, flags)
        }

        // Written by name, so reading fails in RequestStatus.valueOf if that constant no longer
        // exists.
        parcel.writeString(status.name)

        parcel.writeInt(comments.size)
        comments.forEach() {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel; newArray returns
     * slots filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<TimeOffFullDetailsModel> {
        override fun createFromParcel(parcel: Parcel): TimeOffFullDetailsModel {
            return TimeOffFullDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<TimeOffFullDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

}
