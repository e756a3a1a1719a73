/*
 * Converts a possibly null supported-version response into a SupportedVersionModel.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.SupportedVersionModel
import com.lorvelin.hr.data.network.services.report.response.SupportedVersionResponse

object SupportedVersionMapper : IMapper<SupportedVersionResponse?, SupportedVersionModel> {
    override fun map(from: SupportedVersionResponse?): SupportedVersionModel {
        // Missing data defaults to treating the version as supported with an empty update link, so
        // a null response reads as a supported version.
        return SupportedVersionModel(
            isVersionSupported = from?.isVersionSupported ?: true,
            updateLink = from?.updateLink ?: ""
        )
    }

}
