/*
 * Builds a celebration model from a nullable response by putting a fixed placeholder in place of
 * each missing field, with the picture handled by PictureMapper.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.CelebrationModel
import com.lorvelin.hr.data.network.services.report.model.CelebrationType
import com.lorvelin.hr.data.network.services.report.response.CelebrationResponse
import com.lorvelin.hr.data.network.services.user.mapper.PictureMapper

import java.util.Date

object CelebrationMapper : IMapper<CelebrationResponse, CelebrationModel> {
    override fun map(from: CelebrationResponse?): CelebrationModel {
        // Missing text becomes an empty string and a missing type becomes CelebrationType.UNKNOWN.
        // A missing date becomes Date(1), one millisecond after the epoch, and missing years
        // become -1 rather than 0.
        return CelebrationModel(
            description = from?.description ?: CelebrationType.UNKNOWN,
            firstName = from?.firstName ?: "",
            lastName = from?.lastName ?: "",
            jobTitle = from?.jobTitle ?: "",
            employeeUuid = from?.employeeUuid ?: "",
            picture = PictureMapper.map(from?.picture),
            celebrationDate = from?.celebrationDate ?: Date(1),
            years = from?.years ?: -1
        )
    }
}
