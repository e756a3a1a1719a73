/*
 * Pairs a list of upcoming requests with a separately reported total.
 */
package com.lorvelin.hr.data.network.services.timeoff.model

data class UpcomingTimeOffModel(
    val upcomingRequests: List<TimeOffModel>,
    val total: Int
)
