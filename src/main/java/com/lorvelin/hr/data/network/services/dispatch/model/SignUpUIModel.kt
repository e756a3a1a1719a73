/*
 * Groups a JWT and refresh token with the user's names and company name.
 */
package com.lorvelin.hr.data.network.services.dispatch.model

data class SignUpUIModel(
    val jwt: String,
    val refreshToken: String,
    val firstName: String,
    val lastName: String,
    val companyName: String
)
