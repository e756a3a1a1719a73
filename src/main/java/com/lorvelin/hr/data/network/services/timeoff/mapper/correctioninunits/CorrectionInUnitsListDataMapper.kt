/*
 * Maps a nullable list of correction responses one element at a time through
 * CorrectionInUnitsDataMapper.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.correctioninunits

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.correctioninunits.CorrectionInUnitsDataModel
import com.lorvelin.hr.data.network.services.timeoff.response.correctioninunits.CorrectionInUnitsDataResponse

object CorrectionInUnitsListDataMapper :
    IMapper<List<CorrectionInUnitsDataResponse>?, List<CorrectionInUnitsDataModel>> {
    /**
     * A null list gives an empty list rather than null. An empty input gives an empty output, and
     * element order is kept.
     */
    override fun map(from: List<CorrectionInUnitsDataResponse>?): List<CorrectionInUnitsDataModel> =
        from?.map {
            CorrectionInUnitsDataMapper.map(it)
        } ?: emptyList()
}
