/*
 * Converts a nullable document response into a non-null model of id, name and entry point.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.DocumentsEntryPoint
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.DocumentModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.DocumentResponse

object DocumentMapper : IMapper<DocumentResponse, DocumentModel> {
    override fun map(from: DocumentResponse?): DocumentModel {
        // An absent id or name becomes an empty string, and an absent entry point becomes
        // DocumentsEntryPoint.UNKNOWN, so the model carries no nulls from this mapper.
        return DocumentModel(
            from?.documentUuid ?: "",
            from?.documentName ?: "",
            from?.entryPoint ?: DocumentsEntryPoint.UNKNOWN
        )
    }
}
