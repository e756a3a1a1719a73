/*
 * Login states: manual login with an optional email, logged out, or automatic.
 */
package com.lorvelin.hr.core.app

sealed class UserState {
    data class ManualLogin(val email: String? = null): UserState()
    object LoggedOut: UserState()
    object AutoLogin: UserState()
}
