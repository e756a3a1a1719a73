/*
 * Maps a CreatedByResponse into a CreatedByModel of four strings.
 */
package com.lorvelin.hr.data.network.services.organization.mapper.documents

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.documents.CreatedByModel
import com.lorvelin.hr.data.network.services.organization.response.documents.CreatedByResponse

object CreatedByMapper : IMapper<CreatedByResponse, CreatedByModel> {

    /**
     * Each of the four strings falls back to empty, so a null response gives a model of empty
     * strings.
     */
    override fun map(from: CreatedByResponse?) =
        CreatedByModel(
            employeeUuid = from?.employeeUuid ?: "",
            firstName = from?.firstName ?: "",
            lastName = from?.lastName ?: "",
            jobTitle = from?.jobTitle ?: "")
}
