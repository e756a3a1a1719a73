/*
 * Maps a SupportedDocumentSizeResponse into a SupportedDocumentSizeModel with a uuid and a size.
 */
package com.lorvelin.hr.data.network.services.organization.mapper.documents

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.documents.SupportedDocumentSizeModel
import com.lorvelin.hr.data.network.services.organization.response.documents.SupportedDocumentSizeResponse

object SupportedDocumentSizeMapper : IMapper<SupportedDocumentSizeResponse, SupportedDocumentSizeModel> {

    /**
     * A missing uuid becomes an empty string and a missing size becomes 0, so a null response
     * gives an empty uuid with size 0.
     */
    override fun map(from: SupportedDocumentSizeResponse?) =
        SupportedDocumentSizeModel(
            supportedDocumentSizeUuid = from?.supportedDocumentSizeUuid ?: "",
            supportedDocumentSize = from?.supportedDocumentSize ?: 0
        )
}
