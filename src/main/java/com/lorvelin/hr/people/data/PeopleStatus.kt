/*
 * Lists the people status filters, each with short and long label strings and a selection flag.
 * Each status is mapped to the invitation statuses it covers.
 */
package com.lorvelin.hr.people.data

import androidx.annotation.StringRes
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.lorvelin.hr.people.R

enum class PeopleStatus(
    @StringRes val shortValue: Int,
    @StringRes val longValue: Int,
    var selected: Boolean = false
) {
    ACTIVE(
        shortValue = R.string.android_peopleScreen_statusActive,
        longValue = R.string.android_peopleScreen_status_activePeople,
        selected = true
    ),
    INVITED(
        shortValue = R.string.android_peopleScreen_statusInvited,
        longValue = R.string.android_peopleScreen_status_invitedPeople
    ),
    INACTIVE(
        shortValue = R.string.android_peopleScreen_statusInactive,
        longValue = R.string.android_peopleScreen_status_inactivePeople
    );

    fun toInvitationStatus(): List<InvitationStatus> {
        return when (this) {
            ACTIVE -> listOf(InvitationStatus.ACCEPTED)
            // One filter covers both pending and expired invitations.
            INVITED -> listOf(InvitationStatus.INVITED, InvitationStatus.EXPIRED)
            INACTIVE -> listOf(InvitationStatus.DEACTIVATED)
        }
    }
}
