/*
 * Bundles the values for editing an existing document: its UUID, an optional description, its type
 * UUID, entry point, assignTo value and related request UUIDs.
 */
package com.lorvelin.hr.data.network.services.organization.request.documents

import com.lorvelin.hr.data.network.services.organization.model.DocumentsEntryPoint

data class EditDocumentRequest(
    val documentUuid: String,
    val documentDescription: String?,
    val companyDocumentTypeUuid: String,
    val entryPoint: DocumentsEntryPoint,
    val assignTo: String,
    val requestUuids: List<String>
)
