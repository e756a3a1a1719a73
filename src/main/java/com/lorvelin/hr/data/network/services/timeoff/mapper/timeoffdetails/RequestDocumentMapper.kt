/*
 * Pairs a company document type, mapped by CompanyDocumentTypeMapper, with its attached documents,
 * each mapped by DocumentMapper.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.RequestDocumentModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.RequestDocumentResponse

object RequestDocumentMapper : IMapper<RequestDocumentResponse, RequestDocumentModel> {
    override fun map(from: RequestDocumentResponse?): RequestDocumentModel {
        // A null response still yields a model, with a defaulted document type and an empty
        // document list.
        return RequestDocumentModel(
            CompanyDocumentTypeMapper.map(from?.companyDocumentType),
            from?.documents?.map { DocumentMapper.map(it) } ?: emptyList()
        )
    }
}
