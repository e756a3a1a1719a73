/*
 * Carries the two optional arguments of the add-new-employee data screen and converts them to and
 * from a Bundle or a SavedStateHandle. The writers store the values under the fixed keys
 * "previousScreen" and "invitedContactInfo". The readers look up the same keys and fall back to
 * the constructor defaults ("" and null) when a key is missing. The contact is stored as
 * Parcelable or as Serializable, chosen at run time by which of the two interfaces the Contact
 * class implements.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.Contact
import java.io.Serializable

/**
 * Both properties have defaults, so navigating with no arguments gives an empty previousScreen and
 * no contact.
 */
data class AddNewEmployeeDataFragmentArgs(
    val previousScreen: String = "",
    val invitedContactInfo: Contact? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("previousScreen", this.previousScreen)
        // Parcelable is tested first, so a Contact implementing both interfaces goes in as
        // Parcelable. If it implements neither, the key is left out, and fromBundle then reads the
        // contact back as null.
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
            result.putParcelable("invitedContactInfo", this.invitedContactInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
            result.putSerializable("invitedContactInfo", this.invitedContactInfo as Serializable?)
        }
        return result
    }

    /**
     * Follows the same key and interface rules as toBundle, but writes into a SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("previousScreen", this.previousScreen)
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
            result.set("invitedContactInfo", this.invitedContactInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
            result.set("invitedContactInfo", this.invitedContactInfo as Serializable?)
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.lorvelin.hr.feature.invitation.addnewemployee.view.AddNewEmployeeDataFragmentArgs {
            // Gives the bundle this class's loader, so it can resolve the Contact class when it
            // unmarshals the stored value.
            bundle.classLoader = com.lorvelin.hr.feature.invitation.addnewemployee.view.AddNewEmployeeDataFragmentArgs::class.java.classLoader
            val __previousScreen : String?
            if (bundle.containsKey("previousScreen")) {
                __previousScreen = bundle.getString("previousScreen")
                // A key that is present but holds null is rejected, because previousScreen cannot
                // be null. Only a missing key falls back to "".
                if (__previousScreen == null) {
                    throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
                }
            } else {
                __previousScreen = ""
            }
            val __invitedContactInfo : Contact?
            if (bundle.containsKey("invitedContactInfo")) {
                // Reading re-checks the interfaces. A Contact class implementing neither throws
                // here, while toBundle skips it without an error. A stored null still comes back
                // as a null contact.
                if (Parcelable::class.java.isAssignableFrom(Contact::class.java) ||
                    Serializable::class.java.isAssignableFrom(Contact::class.java)) {
                    __invitedContactInfo =
                        bundle.get("invitedContactInfo") as Contact?
                } else {
                    throw UnsupportedOperationException(Contact::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __invitedContactInfo = null
            }
            return com.lorvelin.hr.feature.invitation.addnewemployee.view.AddNewEmployeeDataFragmentArgs(__previousScreen,
                    __invitedContactInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                com.lorvelin.hr.feature.invitation.addnewemployee.view.AddNewEmployeeDataFragmentArgs {
            // Follows fromBundle's rules, but with no class-loader step, since values are read
            // straight from the handle.
            val __previousScreen : String?
            if (savedStateHandle.contains("previousScreen")) {
                __previousScreen = savedStateHandle.get<String>("previousScreen")
                if (__previousScreen == null) {
                    throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value")
                }
            } else {
                __previousScreen = ""
            }
            val __invitedContactInfo : Contact?
            if (savedStateHandle.contains("invitedContactInfo")) {
                if (Parcelable::class.java.isAssignableFrom(Contact::class.java) ||
                    Serializable::class.java.isAssignableFrom(Contact::class.java)) {
                    __invitedContactInfo = savedStateHandle.get<Contact?>("invitedContactInfo")
                } else {
                    throw UnsupportedOperationException(Contact::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __invitedContactInfo = null
            }
            return com.lorvelin.hr.feature.invitation.addnewemployee.view.AddNewEmployeeDataFragmentArgs(__previousScreen,
                    __invitedContactInfo)
        }
    }
}
