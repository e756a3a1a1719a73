/*
 * Bundles a time-off type identifier, a comment and the list of requested dates with their
 * amounts.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.submittimeoff

data class SubmitTimeOffModel(
    val timeOffTypeUuid: String,
    val comment: String,
    val dates: List<SubmitTimeOffDate>
)
