/*
 * Wraps the mapped correction list in a single model.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.correctioninunits

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.correctioninunits.CorrectionInUnitsModel
import com.lorvelin.hr.data.network.services.timeoff.response.correctioninunits.CorrectionInUnitsResponse

object CorrectionInUnitsMapper : IMapper<CorrectionInUnitsResponse?, CorrectionInUnitsModel> {
    override fun map(from: CorrectionInUnitsResponse?): CorrectionInUnitsModel {
        // If the response is null or its corrections are null, null is passed on. The list mapper
        // turns that into an empty list, so the model always holds a list.
        val correctionInUnitsDataMapped = CorrectionInUnitsListDataMapper.map(from?.corrections)
        return CorrectionInUnitsModel(correctionInUnitsDataMapped)
    }
}
