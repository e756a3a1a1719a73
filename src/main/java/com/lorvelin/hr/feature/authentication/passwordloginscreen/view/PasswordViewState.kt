/*
 * Three argument-free states of password input validation.
 */
package com.lorvelin.hr.feature.authentication.passwordloginscreen.view

sealed class PasswordViewState {
    object Empty : PasswordViewState()
    object PasswordValidated : PasswordViewState()
    object PasswordNotValidated : PasswordViewState()
}
