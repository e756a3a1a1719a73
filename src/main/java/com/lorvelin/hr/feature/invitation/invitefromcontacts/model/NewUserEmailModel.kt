/*
 * Pairs a typed email with its validity flag, which defaults to false.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.model

data class NewUserEmailModel(
        val email: String,
        val isEmailValid: Boolean = false
)
