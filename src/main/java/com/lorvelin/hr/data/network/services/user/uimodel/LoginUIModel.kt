/*
 * Immutable value carrying a single temporary token string.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

data class LoginUIModel(
        val temporaryToken: String,
)
