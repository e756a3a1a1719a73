/*
 * Batches several per-type unit corrections into one request body.
 */
package com.lorvelin.hr.data.network.services.timeoff.request

data class CorrectionInUnitsRequest(
    val corrections: List<CorrectionInUnitsDataRequest>
)
