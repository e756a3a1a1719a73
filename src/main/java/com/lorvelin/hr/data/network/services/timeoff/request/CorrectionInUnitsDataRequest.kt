/*
 * One correction: a time-off type UUID and a fractional unit amount.
 */
package com.lorvelin.hr.data.network.services.timeoff.request

data class CorrectionInUnitsDataRequest(
    val companyTimeOffTypeUuid: String,
    val correctionInUnit: Double,
)
