/*
 * Maps a nullable correction response into a model. A missing response or value gives an empty
 * uuid and a correction of 0f.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.correctioninunits

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.correctioninunits.CorrectionInUnitsDataModel
import com.lorvelin.hr.data.network.services.timeoff.response.correctioninunits.CorrectionInUnitsDataResponse

object CorrectionInUnitsDataMapper : IMapper<CorrectionInUnitsDataResponse?, CorrectionInUnitsDataModel> {
    /**
     * The expression body lets the return type come from the constructor call.
     */
    override fun map(from: CorrectionInUnitsDataResponse?) = CorrectionInUnitsDataModel(
        companyTimeOffTypeUuid = from?.companyTimeOffTypeUuid ?: "",
        correctionInUnit = from?.correctionInUnit ?: 0f
    )
}
