/*
 * Pairs an identifier with a supported document size stored as an integer.
 */
package com.lorvelin.hr.data.network.services.organization.model.documents

data class SupportedDocumentSizeModel(
    val supportedDocumentSizeUuid: String,
    val supportedDocumentSize: Int
)
