/*
 * Pairs a tracking event name with the property description that AlertPromptCancelEvent reports.
 */
package com.lorvelin.hr.core.ui.tracking

class AlertCancelEvent(
    val eventName: String,
    val description: String
)
