/*
 * Holds the email, password, security key and employee UUID for signing up by invitation.
 */
package com.lorvelin.hr.data.network.services.dispatch.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; both consent flags default to true when omitted.
 */
@Parcelize
data class InvitationSignUpRequest(
    val email: String,
    val password: String,
    val securityKey: String,
    val employeeUuid: String,
    val privacyPolicy: Boolean = true,
    val termsOfUse: Boolean = true
) : Parcelable
