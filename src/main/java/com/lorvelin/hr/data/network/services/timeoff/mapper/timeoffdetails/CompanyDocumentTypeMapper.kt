/*
 * Turns a nullable company document type response into a non-null model. An absent id or name
 * becomes an empty string, and absent upload availability becomes false. Both the section and the
 * entry type fall back to their UNKNOWN enum values.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.request.documents.DocumentEntryType
import com.lorvelin.hr.data.network.services.timeoff.mapper.CompanyTimeOffTypeMapper
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.CompanyDocumentTypeModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.CompanyDocumentTypeResponse
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.DocumentSectionType

object CompanyDocumentTypeMapper : IMapper<CompanyDocumentTypeResponse, CompanyDocumentTypeModel> {
    override fun map(from: CompanyDocumentTypeResponse?): CompanyDocumentTypeModel {
        // The nested time-off type is mapped even when from is null, with null passed to
        // CompanyTimeOffTypeMapper, so that mapper's own defaults decide this field.
        return CompanyDocumentTypeModel(
            from?.companyDocumentTypeUuid ?: "",
            from?.companyDocumentTypeName ?: "",
            from?.availableUploadDocument ?: false,
            from?.availableInSection ?: DocumentSectionType.UNKNOWN,
            from?.entryType ?: DocumentEntryType.UNKNOWN,
            CompanyTimeOffTypeMapper.map(from?.companyTimeOffType),
        )
    }
}
