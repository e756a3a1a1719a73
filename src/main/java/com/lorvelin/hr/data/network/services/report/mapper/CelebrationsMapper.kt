/*
 * Maps a celebrations response to a model whose content list holds one CelebrationMapper result
 * per entry, in the same order.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.CelebrationsModel
import com.lorvelin.hr.data.network.services.report.response.CelebrationsResponse

object CelebrationsMapper : IMapper<CelebrationsResponse, CelebrationsModel> {
    override fun map(from: CelebrationsResponse?): CelebrationsModel {
        return CelebrationsModel(
            content = from?.content?.map {
                CelebrationMapper.map(
                    it
                )
            } ?: emptyList()
        )
    }
}
