/*
 * A sealed Parcelable type with four payloads: an email or phone number with its type, a time-off
 * request uuid, or a preselected time-off type.
 */
package com.lorvelin.hr.profile.view.viewholder.itemintenttype

import android.os.Parcelable
import com.lorvelin.hr.core.timeoffpicker.base.model.PreselectedTimeOffType
import com.lorvelin.hr.data.network.services.organization.model.EmailType
import com.lorvelin.hr.data.network.services.organization.model.PhoneType
import kotlinx.parcelize.Parcelize

sealed class ProfileItemIntentType : Parcelable {
    @Parcelize
    data class Email(val email: String, val emailType: EmailType) : ProfileItemIntentType()

    @Parcelize
    data class Phone(val phone: String, val phoneType: PhoneType) : ProfileItemIntentType()

    @Parcelize
    data class TimeOffRequestDetails(val requestUuid: String) : ProfileItemIntentType()

    @Parcelize
    data class TimeOffTypeDetails(val timeOffType: PreselectedTimeOffType) : ProfileItemIntentType()
}
