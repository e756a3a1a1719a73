package com.lorvelin.hr.core.ui.tracking

/**
 * Supplies the event name that AlertPrompt tracks when its positive button is pressed.
 */
class AlertConfirmEvent(
    val eventName: String
)
