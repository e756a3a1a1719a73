/*
 * Splits the document listing into personal and shared groups, each a nullable list of per-type
 * groups.
 */
package com.lorvelin.hr.data.network.services.organization.response.documents

data class DocumentsResponse(
    val personalDocuments: List<DocumentResponse>?,
    val sharedDocuments: List<DocumentResponse>?
)
