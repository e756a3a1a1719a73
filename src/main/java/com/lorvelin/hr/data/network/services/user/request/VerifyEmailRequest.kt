/*
 * Three required strings, employee uuid, email and security key, with no defaults.
 */
package com.lorvelin.hr.data.network.services.user.request

data class VerifyEmailRequest(
    val employeeUuid: String,
    val email: String,
    val securityKey: String,
)
