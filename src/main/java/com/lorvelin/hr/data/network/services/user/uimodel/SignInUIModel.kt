/*
 * Holds the tokens plus user and company names returned by a sign-in.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

data class SignInUIModel(
    val jwt: String,
    val refreshToken: String,
    val firstName: String,
    val lastName: String,
    val companyName: String
)
