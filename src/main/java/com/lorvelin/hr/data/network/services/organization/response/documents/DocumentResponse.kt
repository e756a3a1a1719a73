/*
 * Groups the documents under one document type, and both the type and its list may be null.
 */
package com.lorvelin.hr.data.network.services.organization.response.documents

data class DocumentResponse(
    val companyDocumentType: DocumentTypeResponse?,
    val documents: List<DocumentInfoResponse>?
)
