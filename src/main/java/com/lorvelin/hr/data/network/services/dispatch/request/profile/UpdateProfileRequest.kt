package com.lorvelin.hr.data.network.services.dispatch.request.profile

import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus

/**
 * The changed parts of a profile edit (PUT /dispatch/profile/{uuid}); every field defaults to
 * null, so each editor sends only its own section. birthday is in the non-localized date format.
 */
data class UpdateProfileRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val birthday: String? = null,
    val gender: Gender? = null,
    val marital: MaritalStatus? = null,
    val address: AddressRequest? = null,
    val phones: List<PhoneRequest>? = null,
    val emails: List<EmailRequest>? = null,
)
