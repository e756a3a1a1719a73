/*
 * Holds the uuid and the name of a document to add.
 */
package com.lorvelin.hr.data.network.services.organization.model.documents

data class AddDocumentModel(
    val documentUuid: String,
    val documentName: String,
)
