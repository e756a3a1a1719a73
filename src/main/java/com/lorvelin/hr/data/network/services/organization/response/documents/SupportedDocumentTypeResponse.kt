/*
 * Describes one supported document type by identifier, name and description, each nullable, so
 * readers must handle absent values.
 */
package com.lorvelin.hr.data.network.services.organization.response.documents

data class SupportedDocumentTypeResponse(
    val supportedDocumentTypeUuid: String?,
    val supportedDocumentTypeName: String?,
    val supportedDocumentTypeDescription: String?
)
