package com.lorvelin.hr.data.network.services.dispatch.request.profile

import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus

/**
 * Body of the profile update. Every field defaults to null, so each edit screen sends only its
 * own part (Gson leaves null fields out).
 */
data class UpdateProfileRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val birthday: String? = null,
    val gender: Gender? = null,
    val marital: MaritalStatus? = null,
    val address: AddressRequest? = null,
    val emails: List<EmailRequest>? = null,
    val phones: List<PhoneRequest>? = null,
)
