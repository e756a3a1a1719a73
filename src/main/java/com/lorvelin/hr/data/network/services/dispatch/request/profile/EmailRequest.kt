/*
 * Carries one typed email address together with a nullable employee email id.
 */
package com.lorvelin.hr.data.network.services.dispatch.request.profile

import com.lorvelin.hr.data.network.services.organization.model.EmailType

data class EmailRequest(
    val employeeEmailId: Int?,
    val emailType: EmailType,
    val email: String,
)
