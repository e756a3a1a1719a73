/*
 * Contract with one back-press callback for navigation shown in dialogs.
 */
package com.lorvelin.hr.core.navigation.base

interface IDialogNavigation {
    fun onBackPressed()
}
