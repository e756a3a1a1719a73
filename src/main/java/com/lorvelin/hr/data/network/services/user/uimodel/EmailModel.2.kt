package com.lorvelin.hr.data.network.services.user.uimodel

import com.lorvelin.hr.data.network.services.organization.model.EmailType

/**
 * A null receiver gives a placeholder of the requested type with an empty string and both flags
 * false. A non-null receiver is returned unchanged, even if its type differs.
 */
fun EmailModel?.orDefault(emailType: EmailType) =
    this ?: EmailModel(null, emailType, "", false, false)
