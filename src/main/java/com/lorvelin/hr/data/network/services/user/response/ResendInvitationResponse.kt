/*
 * Splits a resend reply into sent and unsent invitation strings; either list is null when its key
 * is missing.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.google.gson.annotations.SerializedName

data class ResendInvitationResponse(
    @SerializedName("successfullySentInvitations")
    val successfullySentInvitations: List<String>? = null,
    @SerializedName("unsuccessfullySentInvitations")
    val unsuccessfullySentInvitations: List<String>? = null
)
