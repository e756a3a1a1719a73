/*
 * Maps a DocumentInfoResponse into a DocumentInfoModel, defaulting scalar fields and handing the
 * creator to CreatedByMapper.
 */
package com.lorvelin.hr.data.network.services.organization.mapper.documents

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.DocumentsEntryPoint
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentInfoModel
import com.lorvelin.hr.data.network.services.organization.response.documents.DocumentInfoResponse

object DocumentInfoMapper : IMapper<DocumentInfoResponse, DocumentInfoModel> {

    /**
     * Strings default to empty, entryPoint to DocumentsEntryPoint.UNKNOWN and requests to an empty
     * list; requests is passed through without mapping, and createdBy is mapped even for a null
     * response.
     */
    override fun map(from: DocumentInfoResponse?) =
        DocumentInfoModel(
            documentUuid = from?.documentUuid ?: "",
            documentName = from?.documentName ?: "",
            documentDescription = from?.documentDescription ?: "",
            entryPoint = from?.entryPoint ?: DocumentsEntryPoint.UNKNOWN,
            requests = from?.requests ?: listOf(),
            createdBy = CreatedByMapper.map(from?.createdBy)
        )
}
