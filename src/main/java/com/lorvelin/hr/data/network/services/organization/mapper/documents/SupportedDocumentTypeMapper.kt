/*
 * Converts a supported-document-type network response into its model by copying the identifier,
 * name and description one to one.
 */
package com.lorvelin.hr.data.network.services.organization.mapper.documents

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.documents.SupportedDocumentTypeModel
import com.lorvelin.hr.data.network.services.organization.response.documents.SupportedDocumentTypeResponse

object SupportedDocumentTypeMapper :
    IMapper<SupportedDocumentTypeResponse, SupportedDocumentTypeModel> {
    /**
     * A null response or any null field becomes an empty string. The returned model is therefore
     * never null and never holds null text.
     */
    override fun map(from: SupportedDocumentTypeResponse?): SupportedDocumentTypeModel {
        return SupportedDocumentTypeModel(
            supportedDocumentTypeUuid = from?.supportedDocumentTypeUuid ?: "",
            supportedDocumentTypeName = from?.supportedDocumentTypeName ?: "",
            supportedDocumentTypeDescription = from?.supportedDocumentTypeDescription ?: ""
        )
    }
}
