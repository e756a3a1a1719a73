/*
 * Groups the list of supported document types with a single supported size entry.
 */
package com.lorvelin.hr.data.network.services.organization.model.documents

data class SupportedDocumentsModel(
    val supportedDocumentTypes: List<SupportedDocumentTypeModel>,
    val supportedDocumentSize: SupportedDocumentSizeModel
)
