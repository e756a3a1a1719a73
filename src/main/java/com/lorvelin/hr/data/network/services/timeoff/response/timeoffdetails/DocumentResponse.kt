/*
 * Identifies one document by id and name, plus the entry point it is linked to; every field may be
 * null.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

import com.lorvelin.hr.data.network.services.organization.model.DocumentsEntryPoint

data class DocumentResponse(
    val documentUuid: String? = null,
    val documentName: String? = null,
    val entryPoint: DocumentsEntryPoint? = null
)
