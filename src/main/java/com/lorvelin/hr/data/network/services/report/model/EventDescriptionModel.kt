package com.lorvelin.hr.data.network.services.report.model

/**
 * A day's event description: its display name and its key (holiday, other, ...).
 */
data class EventDescriptionModel(
    val name: String,
    val key: String
)
