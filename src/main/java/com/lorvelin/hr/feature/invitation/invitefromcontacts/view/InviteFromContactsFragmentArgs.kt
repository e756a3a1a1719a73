/*
 * Navigation arguments for the invite-from-contacts screen. They carry one required email under
 * the key "email" and convert to and from both Bundle and SavedStateHandle.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The email is non-null, so every way of building this class rejects a missing or null value.
 */
data class InviteFromContactsFragmentArgs(
    val email: String
) : NavArgs {
    /**
     * This writes the same key that fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    /**
     * This writes the same key that fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        return result
    }

    /**
     * JvmStatic makes these factories callable from Java as static methods on the class.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteFromContactsFragmentArgs {
            // The class loader is set before any read, so the bundle can unparcel its contents
            // with this app's classes.
            bundle.classLoader = InviteFromContactsFragmentArgs::class.java.classLoader
            val __email: String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return InviteFromContactsFragmentArgs(__email)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InviteFromContactsFragmentArgs {
            // This mirrors fromBundle but reads from a SavedStateHandle, which needs no class
            // loader.
            val __email: String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return InviteFromContactsFragmentArgs(__email)
        }
    }
}
