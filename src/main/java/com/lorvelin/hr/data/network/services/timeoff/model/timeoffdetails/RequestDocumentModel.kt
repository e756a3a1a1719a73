/*
 * Groups a list of DocumentModel entries under one company document type, as a Parcelable value.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestDocumentModel(
    val companyDocumentType: CompanyDocumentTypeModel,
    val documents: List<DocumentModel>
) : Parcelable
