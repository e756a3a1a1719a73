/*
 * Describes one document, where identifier, name and the list of requests are declared non-null,
 * while description, entry point and creator may be absent.
 */
package com.lorvelin.hr.data.network.services.organization.response.documents

import com.lorvelin.hr.data.network.services.organization.model.DocumentsEntryPoint

data class DocumentInfoResponse(
    val documentUuid: String,
    val documentName: String,
    val documentDescription: String?,
    val entryPoint: DocumentsEntryPoint?,
    val requests: List<String>,
    val createdBy: CreatedByResponse?
)
