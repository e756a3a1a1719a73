/*
 * Builds the supported-documents model from its network response. Each element of the type list
 * goes through SupportedDocumentTypeMapper and the size part goes through
 * SupportedDocumentSizeMapper, and the two results are combined.
 */
package com.lorvelin.hr.data.network.services.organization.mapper.documents

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.documents.SupportedDocumentTypeModel
import com.lorvelin.hr.data.network.services.organization.model.documents.SupportedDocumentsModel
import com.lorvelin.hr.data.network.services.organization.response.documents.SupportedDocumentsResponse

object SupportedDocumentsMapper :
    IMapper<SupportedDocumentsResponse?, SupportedDocumentsModel> {
    override fun map(from: SupportedDocumentsResponse?): SupportedDocumentsModel {
        // A null response or a null type list gives an empty list rather than null, and map keeps
        // the response order.
        val supportedDocumentTypes =
            from?.supportedDocumentTypes?.map {
                SupportedDocumentTypeMapper.map(it)
            } ?: emptyList<SupportedDocumentTypeModel>()

        val supportedDocumentSize =
            SupportedDocumentSizeMapper.map(from?.supportedDocumentSize)
        return SupportedDocumentsModel(
            supportedDocumentTypes = supportedDocumentTypes,
            supportedDocumentSize = supportedDocumentSize
        )
    }
}
