package com.lorvelin.hr.data.network.services.organization.mapper.documents

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails.CompanyDocumentTypeMapper
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.CompanyDocumentsTypesModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.CompanyDocumentsTypesResponse

object CompanyDocumentTypesMapper :
    IMapper<CompanyDocumentsTypesResponse, CompanyDocumentsTypesModel> {

    /**
     * This mapper is in the organization package but reuses the timeoff document type classes. A
     * missing documentTypes list maps to an empty documentTypes list.
     */
    override fun map(from: CompanyDocumentsTypesResponse?) =
        CompanyDocumentsTypesModel(
            documentTypes = from?.documentTypes?.map { CompanyDocumentTypeMapper.map(it) } ?: listOf()
        )
}
