/*
 * Wraps a list of per-type corrections, each one a CorrectionInUnitsDataModel.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.correctioninunits

data class CorrectionInUnitsModel(
    val corrections: List<CorrectionInUnitsDataModel>
)
