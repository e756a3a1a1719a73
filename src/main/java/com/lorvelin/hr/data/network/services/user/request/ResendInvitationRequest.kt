/*
 * Company name and a list of employee strings, both nullable and null by default.
 */
package com.lorvelin.hr.data.network.services.user.request

data class ResendInvitationRequest(
    val companyName: String? = null,
    val employees: List<String>? = null
)
