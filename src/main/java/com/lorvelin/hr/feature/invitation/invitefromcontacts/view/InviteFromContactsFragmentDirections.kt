/*
 * Builds the navigation action from the invite-from-contacts screen to the add-new-employee
 * screen. The companion factory wraps the previous screen name and the chosen Contact in a private
 * NavDirections, whose arguments getter packs them into a new Bundle on each read.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvelin.hr.feature.R
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.Contact
import java.io.Serializable

class InviteFromContactsFragmentDirections private constructor() {

    companion object {
        /**
         * Move to the add-new-employee screen when inviting from contacts
         * @param previousScreen: Name of the previous screen
         * @param invitedContactInfo: information of the contact as per fetched from contacts
         */
        fun inviteFromContactsFragmentToAddNewEmployeeFragment(previousScreen: String, invitedContactInfo: Contact): NavDirections = InviteFromContactsFragmentToAddNewEmployeeFragment(previousScreen, invitedContactInfo)
    }

    /**
     * As a data class, two actions with equal screen name and contact compare equal.
     */
    private data class InviteFromContactsFragmentToAddNewEmployeeFragment(
        val previousScreen: String,
        val invitedContactInfo: Contact,
    ) : NavDirections {

        /**
         * Navigation uses this action id from the resource IDs.
         */
        override val actionId: Int = R.id.inviteFromContactsFragmentToAddNewEmployeeFragment

        override val arguments: Bundle
            get() = Bundle().also {
                it.putString("previousScreen", previousScreen)
                // Picks how the contact is stored by its class: Parcelable is checked first, then
                // Serializable, and if neither applies, reading arguments throws
                // UnsupportedOperationException.
                when (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
                    true -> it.putParcelable("invitedContactInfo", invitedContactInfo as Parcelable)
                    else -> when (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
                        true -> it.putSerializable("invitedContactInfo", invitedContactInfo as Serializable)
                        else -> throw UnsupportedOperationException(Contact::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }
}
