/*
 * Describes one email entry; loginEnabled defaults to false unless set.
 */
package com.lorvelin.hr.data.network.services.user.request

import com.lorvelin.hr.data.network.services.organization.model.EmailType

data class EmailRequest(
    val emailType: EmailType? = null,
    val email: String? = null,
    val loginEnabled: Boolean = false
)
