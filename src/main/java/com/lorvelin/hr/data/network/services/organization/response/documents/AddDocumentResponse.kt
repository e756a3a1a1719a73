/*
 * Carries the identifier and name of a document as two nullable strings, so either may be absent.
 */
package com.lorvelin.hr.data.network.services.organization.response.documents

data class AddDocumentResponse(
    val documentUuid: String?,
    val documentName: String?
)
