/*
 * Names the kinds of profile cells, each with a fixed string value. The companion maps network
 * phone and email types onto these cells. City, street, house number, postal code and country are
 * listed separately, with no mapping here.
 */
package com.lorvelin.hr.profile.model

import com.lorvelin.hr.data.network.services.organization.model.EmailType
import com.lorvelin.hr.data.network.services.organization.model.PhoneType

enum class CellType(val value: String) {
    MOBILE_PHONE("MobilePhone"),
    WORK_PHONE("WorkPhone"),
    HOME_PHONE("HomePhone"),
    WORK_EMAIL("WorkEmail"),
    PRIVATE_EMAIL("PrivateEmail"),
    FIRST_NAME("FirstName"),
    LAST_NAME("LastName"),
    BIRTHDAY("Birthday"),
    GENDER("Gender"),
    MARITAL_STATUS("MaritalStatus"),
    CITY("City"),
    STREET("Street"),
    HOUSE_NUMBER("HouseNumber"),
    POSTAL_CODE("PostalCode"),
    COUNTRY("Country"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * BUSINESS becomes WORK_PHONE. Any other PhoneType produces null in the when, and the
         * elvis turns that null into UNKNOWN, so the result is never null.
         */
        fun getPhoneCellType(phoneType: PhoneType) = when (phoneType) {
            PhoneType.MOBILE -> MOBILE_PHONE
            PhoneType.HOME -> HOME_PHONE
            PhoneType.BUSINESS -> WORK_PHONE
            else -> null
        } ?: UNKNOWN

        /**
         * Same fallback as the phone mapping: a type other than PRIVATE or BUSINESS yields
         * UNKNOWN.
         */
        fun getEmailCellType(emailType: EmailType) = when (emailType) {
            EmailType.PRIVATE -> PRIVATE_EMAIL
            EmailType.BUSINESS -> WORK_EMAIL
            else -> null
        } ?: UNKNOWN
    }
}
