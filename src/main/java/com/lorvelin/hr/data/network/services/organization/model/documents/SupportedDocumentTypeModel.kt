/*
 * Describes one supported document type by its identifier, name and description, all held as
 * strings.
 */
package com.lorvelin.hr.data.network.services.organization.model.documents

data class SupportedDocumentTypeModel(
    val supportedDocumentTypeUuid: String,
    val supportedDocumentTypeName: String,
    val supportedDocumentTypeDescription: String
)
