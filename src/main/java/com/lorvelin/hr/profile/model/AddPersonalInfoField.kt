/*
 * Lists the profile fields a user can be asked to add, gives each a localized label, and finds
 * which ones a ProfileModel lacks. getMissingFieldsFromProfileModel tests every field against the
 * model and returns only the absent ones, in the same order as the enum entries. getName turns
 * those entries into display text.
 */
package com.lorvelin.hr.profile.model

import android.content.Context
import com.lorvelin.hr.data.network.services.organization.model.AddressType
import com.lorvelin.hr.data.network.services.organization.model.EmailType
import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus
import com.lorvelin.hr.data.network.services.organization.model.PhoneType
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.people.R

enum class AddPersonalInfoField {
    MOBILE_PHONE,
    HOME_PHONE,
    WORK_PHONE,
    WORK_EMAIL,
    PRIVATE_EMAIL,
    FIRST_NAME,
    LAST_NAME,
    BIRTHDAY,
    GENDER,
    MARITAL_STATUS,
    ADDRESS;

    /**
     * Phone and email labels fill a shared type template with a nested localized type word, so the
     * three phone entries share one pattern. All other entries use a single plain string.
     */
    fun getName(context: Context): String = when (this) {
        MOBILE_PHONE -> context.getString(
            R.string.android_phone_type,
            context.getString(R.string.android_phone_type_mobile)
        )
        HOME_PHONE -> context.getString(
            R.string.android_phone_type,
            context.getString(R.string.android_phone_type_home)
        )
        WORK_PHONE -> context.getString(
            R.string.android_phone_type,
            context.getString(R.string.android_phone_type_work)
        )
        WORK_EMAIL -> context.getString(
            R.string.android_email_type,
            context.getString(R.string.android_email_type_work)
        )
        PRIVATE_EMAIL -> context.getString(
            R.string.android_email_type,
            context.getString(R.string.android_email_type_private)
        )
        FIRST_NAME -> context.getString(R.string.android_first_name)
        LAST_NAME -> context.getString(R.string.android_last_name)
        BIRTHDAY -> context.getString(R.string.android_profile_birthday)
        GENDER -> context.getString(R.string.android_profile_gender)
        MARITAL_STATUS -> context.getString(R.string.android_profile_marital_status)
        ADDRESS -> context.getString(R.string.android_profile_address)
    }

    companion object {
        /**
         * A phone or email field is missing when no entry of the matching type exists, and
         * WORK_PHONE is checked against PhoneType.BUSINESS. Names are missing only when exactly
         * empty, so a blank " " still counts as present. Gender and marital status are missing
         * when UNKNOWN. Address is judged only by its addressType, not by its parts. For example,
         * a model with one MOBILE phone and no emails yields HOME_PHONE, WORK_PHONE, WORK_EMAIL
         * and PRIVATE_EMAIL before any other missing fields.
         */
        fun getMissingFieldsFromProfileModel(model: ProfileModel) = listOfNotNull(
            MOBILE_PHONE.takeIf { !model.phones.any { it.phoneType == PhoneType.MOBILE } },
            HOME_PHONE.takeIf { !model.phones.any { it.phoneType == PhoneType.HOME } },
            WORK_PHONE.takeIf { !model.phones.any { it.phoneType == PhoneType.BUSINESS } },

            WORK_EMAIL.takeIf { !model.emails.any { it.emailType == EmailType.BUSINESS } },
            PRIVATE_EMAIL.takeIf { !model.emails.any { it.emailType == EmailType.PRIVATE } },

            FIRST_NAME.takeIf { model.firstName.isEmpty() },
            LAST_NAME.takeIf { model.lastName.isEmpty() },
            BIRTHDAY.takeIf { model.dateOfBirth == null },
            GENDER.takeIf { model.gender == Gender.UNKNOWN },
            MARITAL_STATUS.takeIf { model.maritalStatus == MaritalStatus.UNKNOWN },

            ADDRESS.takeIf { model.address.addressType == AddressType.UNKNOWN }
        )

    }

}
