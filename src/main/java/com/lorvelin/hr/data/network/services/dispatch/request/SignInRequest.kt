/*
 * Sign-in data where only employeeUuid is non-null; invitation and securityKey default to null.
 */
package com.lorvelin.hr.data.network.services.dispatch.request

data class SignInRequest(
    val employeeUuid: String = "",
    val invitation: Boolean? = null,
    val securityKey: String? = null
)
