/*
 * Pairs an identifier with a supported document size, held as a nullable Int.
 */
package com.lorvelin.hr.data.network.services.organization.response.documents

data class SupportedDocumentSizeResponse(
    val supportedDocumentSizeUuid: String?,
    val supportedDocumentSize: Int?)
