/*
 * Pairs one company time-off type identifier with its correction, a float amount in units.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.correctioninunits

data class CorrectionInUnitsDataModel(
    val companyTimeOffTypeUuid: String,
    val correctionInUnit: Float
)
