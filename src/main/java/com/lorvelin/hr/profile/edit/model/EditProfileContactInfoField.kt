/*
 * Keys for each editable contact-info field, used to index the field UI models.
 */
package com.lorvelin.hr.profile.edit.model

enum class EditProfileContactInfoField {
    MOBILE_PHONE, HOME_PHONE, WORK_PHONE, PRIVATE_EMAIL, WORK_EMAIL,
    FIRST_NAME, LAST_NAME, BIRTHDAY, GENDER, MARITAL_STATUS,
    ADDRESS, CITY, STREET, HOUSE_NUMBER, POSTAL_CODE, COUNTRY
}
