/*
 * Holds a new account's name, credentials, company name, time zone and consent flags as a
 * Parcelable.
 */
package com.lorvelin.hr.data.network.services.dispatch.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a blank instance can be built; email is the only var, and all
 * three consent flags default to true.
 */
@Parcelize
data class SignUpRequest(
    val firstName: String = "",
    val lastName: String = "",
    var email: String = "",
    val password: String = "",
    val companyName: String = "",
    val dataProtectionAgreement: Boolean = true,
    val privacyPolicy: Boolean = true,
    val termsOfUse: Boolean = true,
    val timeZone: String = ""
) : Parcelable
