/*
 * Bundles four required strings sent together to change a password.
 */
package com.lorvelin.hr.data.network.services.user.request

data class ChangePasswordRequest(
    val uuid: String,
    val email: String,
    val password: String,
    val securityKey: String,
)
