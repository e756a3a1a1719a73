/*
 * Wraps one required oldToken string with no default, so callers must supply it.
 */
package com.lorvelin.hr.data.network.services.user.request

data class RefreshTokenRequest (
    val oldToken: String
)
