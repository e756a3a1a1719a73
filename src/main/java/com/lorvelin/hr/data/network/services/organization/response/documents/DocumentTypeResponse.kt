/*
 * Names a document type by its identifier and display name, both of which may be null.
 */
package com.lorvelin.hr.data.network.services.organization.response.documents

data class DocumentTypeResponse(
    val companyDocumentTypeUuid: String?,
    val companyDocumentTypeName: String?)
