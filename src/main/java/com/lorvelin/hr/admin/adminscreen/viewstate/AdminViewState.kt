/*
 * Four argument-free singleton states of an admin view; being sealed, a `when` over them can be
 * exhaustive.
 */
package com.lorvelin.hr.admin.adminscreen.viewstate

sealed class AdminViewState {
    object Processing : AdminViewState()
    object ErrorReceived : AdminViewState()
    object AdminPanelDataReceived : AdminViewState()
    object Empty : AdminViewState()
}
