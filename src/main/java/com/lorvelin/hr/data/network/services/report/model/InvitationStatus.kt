/*
 * Maps each invitation state to a status string resource and, only for ACCEPTED and DEACTIVATED,
 * an error message resource.
 */
package com.lorvelin.hr.data.network.services.report.model

import androidx.annotation.StringRes
import com.lorvelin.hr.data.network.R

enum class InvitationStatus(
    @StringRes
    val statusValue: Int,
    @StringRes
    val statusErrorMessage: Int? = null
) {
    ACCEPTED(
        statusValue = R.string.android_invite_from_contacts_accepted,
        statusErrorMessage = R.string.android_add_new_employee_email_label_accepted
    ),
    /**
     * INVITED and EXPIRED share the same resend label, so the label alone cannot tell them apart.
     */
    INVITED(statusValue = R.string.android_invite_contacts_resend),
    EXPIRED(statusValue = R.string.android_invite_contacts_resend),
    DEACTIVATED(
        statusValue = R.string.android_invite_from_contacts_inactive,
        statusErrorMessage = R.string.android_add_new_employee_email_label_deactivated
    ),
    /**
     * UNKNOWN passes its resource positionally as statusValue and keeps the null default for
     * statusErrorMessage.
     */
    UNKNOWN(R.string.android_invite)
}
