/*
 * Carries the invitation strings, split into those sent successfully and those that failed.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

data class ResendInvitationModel(
    val successfullySentInvitations: List<String>,
    val unsuccessfullySentInvitations: List<String>
)
