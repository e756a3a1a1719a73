/*
 * Phone type, prefix and number for a request; every field may be null.
 */
package com.lorvelin.hr.data.network.services.user.request

import com.lorvelin.hr.data.network.services.organization.model.PhoneType

data class PhoneRequest (
    val phoneType: PhoneType? = null,
    val phonePrefix: String? = null,
    val phoneNumber: String? = null,
)
