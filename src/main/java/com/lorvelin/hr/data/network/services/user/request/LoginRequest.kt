package com.lorvelin.hr.data.network.services.user.request

/**
 * Body of /user/login.
 */
data class LoginRequest(
    val username: String,
    val password: String,
)
