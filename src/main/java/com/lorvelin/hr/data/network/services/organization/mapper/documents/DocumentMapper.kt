/*
 * Maps a DocumentResponse into a DocumentModel, with its type from DocumentTypeMapper and each
 * document from DocumentInfoMapper.
 */
package com.lorvelin.hr.data.network.services.organization.mapper.documents

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentModel
import com.lorvelin.hr.data.network.services.organization.response.documents.DocumentResponse

object DocumentMapper : IMapper<DocumentResponse, DocumentModel> {

    /**
     * A null list gives an empty documents list; the type is mapped even when from is null.
     */
    override fun map(from: DocumentResponse?): DocumentModel =
        DocumentModel(
            companyDocumentType = DocumentTypeMapper.map(from?.companyDocumentType),
            documents = from?.documents?.map { DocumentInfoMapper.map(it) } ?: listOf()
        )
}
