/*
 * Describes one company document type in a time-off details response, with every field nullable
 * and defaulting to null, so any of them may be absent.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

import com.lorvelin.hr.data.network.services.organization.request.documents.DocumentEntryType
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffTypeResponse

data class CompanyDocumentTypeResponse(
    val companyDocumentTypeUuid: String? = null,
    val companyDocumentTypeName: String? = null,
    val availableUploadDocument: Boolean?= null,
    val availableInSection: DocumentSectionType? = null,
    val entryType: DocumentEntryType? = null,
    val companyTimeOffType: CompanyTimeOffTypeResponse?= null
)
