/*
 * Holds an event's name and its key, both nullable strings.
 */
package com.lorvelin.hr.data.network.services.report.response

data class EventDescriptionResponse(
    val name: String? = null,
    val key: String? = null
)
