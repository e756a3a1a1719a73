/*
 * Splits a DocumentsResponse into personal and shared lists, mapping each element of both with
 * DocumentMapper.
 */
package com.lorvelin.hr.data.network.services.organization.mapper.documents

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel
import com.lorvelin.hr.data.network.services.organization.response.documents.DocumentsResponse

object DocumentsMapper : IMapper<DocumentsResponse, DocumentsModel> {

    /**
     * Each list falls back to empty on its own, so one missing list leaves the other intact.
     */
    override fun map(from: DocumentsResponse?) =
        DocumentsModel(
            personalDocuments = from?.personalDocuments?.map { DocumentMapper.map(it) } ?: listOf(),
            sharedDocuments = from?.sharedDocuments?.map { DocumentMapper.map(it) } ?: listOf()
        )
}
