/*
 * Maps an email response to EmailModel, replacing nulls with fallbacks. These are -1 for the ID,
 * EmailType.UNKNOWN for the type, an empty address, and false for both isMailVerified and
 * loginEnabled.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.EmailType
import com.lorvelin.hr.data.network.services.user.response.EmailResponse
import com.lorvelin.hr.data.network.services.user.uimodel.EmailModel

object EmailMapper : IMapper<EmailResponse, EmailModel> {
    override fun map(from: EmailResponse?): EmailModel {
        return EmailModel(
            employeeEmailId = from?.employeeEmailId ?: -1,
            emailType = from?.emailType ?: EmailType.UNKNOWN,
            email = from?.email ?: "",
            isMailVerified = from?.isMailVerified ?: false,
            loginEnabled = from?.loginEnabled ?: false
        )
    }
}
