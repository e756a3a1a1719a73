package com.lorvelin.hr.data.network.services.user.request

/**
 * Body of /user/forgot-password-mail.
 */
data class ForgotPasswordRequest(
    val email: String,
)
