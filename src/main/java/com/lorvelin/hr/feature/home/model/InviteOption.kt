/*
 * Describes the two invite routes. Each bundles string resources for the title, subtitle and
 * button label with a drawable icon, and InvitePeopleCardItem holds a list of these.
 */
package com.lorvelin.hr.feature.home.model

import com.lorvelin.hr.feature.home.R

enum class InviteOption(val title: Int, val subtitle: Int, val buttonTitle: Int, val icon: Int) {

    MANUALLY(
        R.string.android_home_invite_manually_title,
        R.string.android_home_invite_manually_subtitle,
        R.string.android_home_invite_add_button,
        R.drawable.ic_add_people
    ),
    FROM_CONTACTS(
        R.string.android_home_invite_from_contacts_title,
        R.string.android_home_invite_from_contacts_subtitle,
        R.string.android_invite,
        R.drawable.ic_contacts
    )
}
