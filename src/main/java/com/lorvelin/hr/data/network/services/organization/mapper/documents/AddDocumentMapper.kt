/*
 * Maps an AddDocumentResponse into an AddDocumentModel holding the document's uuid and name.
 */
package com.lorvelin.hr.data.network.services.organization.mapper.documents

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.documents.AddDocumentModel
import com.lorvelin.hr.data.network.services.organization.response.documents.AddDocumentResponse

object AddDocumentMapper : IMapper<AddDocumentResponse, AddDocumentModel> {

    /**
     * Either field becomes an empty string when it or the whole response is null.
     */
    override fun map(from: AddDocumentResponse?) =
        AddDocumentModel(
            documentUuid = from?.documentUuid ?: "",
            documentName = from?.documentName ?: ""
        )
}
