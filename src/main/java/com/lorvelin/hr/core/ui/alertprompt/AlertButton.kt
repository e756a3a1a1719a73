/*
 * Describes a dialog button: its label, whether tapping dismisses the dialog, and an optional
 * action.
 */
package com.lorvelin.hr.core.ui.alertprompt

class AlertButton(
    val title: String,
    val shouldDismissDialog: Boolean = true,
    val action: ((String?) -> Unit)? = null
)
