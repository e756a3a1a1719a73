/*
 * Routes each AddPersonalInfoField to an EditProfileContactInfoField through one of three
 * extension properties: contact, address or personal. Each of the eleven entries maps non-null
 * from exactly one property, so callers can pick a group by checking which result is non-null. A
 * new enum entry falls into every else branch and returns null everywhere.
 */
@file:JvmName("AddPersonalInfoFieldKt")

package com.lorvelin.hr.profile.model

import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField
import com.lorvelin.hr.profile.model.AddPersonalInfoField.*

val AddPersonalInfoField.editContactInfoField
    get() = when (this) {
        MOBILE_PHONE -> EditProfileContactInfoField.MOBILE_PHONE
        HOME_PHONE -> EditProfileContactInfoField.HOME_PHONE
        WORK_PHONE -> EditProfileContactInfoField.WORK_PHONE

        WORK_EMAIL -> EditProfileContactInfoField.WORK_EMAIL
        PRIVATE_EMAIL -> EditProfileContactInfoField.PRIVATE_EMAIL
        else -> null
    }

/**
 * ADDRESS targets the same EditProfileContactInfoField type, but it is kept in its own group.
 */
val AddPersonalInfoField.editAddressInfoField
    get() = when (this) {
        ADDRESS -> EditProfileContactInfoField.ADDRESS
        else -> null
    }

val AddPersonalInfoField.editPersonalInfoField
    get() = when (this) {
        FIRST_NAME -> EditProfileContactInfoField.FIRST_NAME
        LAST_NAME -> EditProfileContactInfoField.LAST_NAME
        BIRTHDAY -> EditProfileContactInfoField.BIRTHDAY
        GENDER -> EditProfileContactInfoField.GENDER
        MARITAL_STATUS -> EditProfileContactInfoField.MARITAL_STATUS
        else -> null
    }
