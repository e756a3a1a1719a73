/*
 * Maps a DocumentTypeResponse into a DocumentTypeModel holding the type's name and uuid.
 */
package com.lorvelin.hr.data.network.services.organization.mapper.documents

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentTypeModel
import com.lorvelin.hr.data.network.services.organization.response.documents.DocumentTypeResponse

object DocumentTypeMapper : IMapper<DocumentTypeResponse, DocumentTypeModel> {

    /**
     * Both strings become empty when the response or the field is null, which is what
     * DocumentMapper gets for a missing type.
     */
    override fun map(from: DocumentTypeResponse?) =
        DocumentTypeModel(
            companyDocumentTypeName = from?.companyDocumentTypeName ?: "",
            companyDocumentTypeUuid = from?.companyDocumentTypeUuid ?: ""
        )
}
