/*
 * Carries the server's supported document types and document size; either may be null.
 */
package com.lorvelin.hr.data.network.services.organization.response.documents

data class SupportedDocumentsResponse(
    val supportedDocumentTypes: List<SupportedDocumentTypeResponse>?,
    val supportedDocumentSize: SupportedDocumentSizeResponse?
)
