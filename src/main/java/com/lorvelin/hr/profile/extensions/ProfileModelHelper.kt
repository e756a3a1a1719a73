/*
 * Builds three partial ProfileContactInfo views of a profile: contact data, personal data and
 * address. Each view sets only its own fields.
 */
package com.lorvelin.hr.profile.extensions

import com.lorvelin.hr.data.network.services.organization.model.EmailType
import com.lorvelin.hr.data.network.services.organization.model.PhoneType
import com.lorvelin.hr.data.network.services.user.uimodel.PhoneModel
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.profile.model.ProfileContactInfo

fun ProfileModel.getContactInfo(): ProfileContactInfo {
    // firstOrNull keeps one phone per type, in mobile, home, business order. Example: two mobile
    // numbers give only the first, and a missing type is dropped by listOfNotNull.
    val phoneList = listOfNotNull<PhoneModel>(
        phones.firstOrNull { it.phoneType == PhoneType.MOBILE },
        phones.firstOrNull { it.phoneType == PhoneType.HOME },
        phones.firstOrNull { it.phoneType == PhoneType.BUSINESS }
    )

    // Emails work the same way: at most one business email, then at most one private email.
    val emailList = listOfNotNull(
        emails.firstOrNull { it.emailType == EmailType.BUSINESS },
        emails.firstOrNull { it.emailType == EmailType.PRIVATE }
    )

    return ProfileContactInfo(
        phones = phoneList,
        emails = emailList
    )
}

fun ProfileModel.getPersonalInfo() = ProfileContactInfo(
    firstName = firstName,
    lastName = lastName,
    dateOfBirth = dateOfBirth,
    gender = gender,
    maritalStatus = maritalStatus
)

fun ProfileModel.getAddressInfo() = ProfileContactInfo(
    address = address
)
