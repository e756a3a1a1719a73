/*
 * Packs the profile identifier, a ProfileContactInfo and the field to preselect into navigation
 * arguments for the contact-info edit screen, and unpacks them again. toBundle pairs with
 * fromBundle and toSavedStateHandle with fromSavedStateHandle, all using the keys profileUuid,
 * contactInfo and preselectField. Because the object argument is stored under contactInfo rather
 * than addressInfo, a bundle produced by EditProfileAddressInfoFragmentArgs.toBundle fails here
 * with the missing contactInfo exception, although both carry the same types. Every argument is
 * mandatory and has no default.
 */
package com.lorvelin.hr.profile.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField
import com.lorvelin.hr.profile.model.ProfileContactInfo

/**
 * Equality and copy come from the data class and compare profileUuid, contactInfo and
 * preselectField; the readers build a fresh instance on each call.
 */
data class EditProfileContactInfoFragmentArgs(
    val profileUuid: String,
    val contactInfo: ProfileContactInfo,
    val preselectField: EditProfileContactInfoField
) : NavArgs {
    /**
     * profileUuid is written with putString without any interface test; only the two object
     * arguments go through the Parcelable/Serializable selection.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("profileUuid", this.profileUuid)
        // isAssignableFrom asks whether ProfileContactInfo is a subtype of Parcelable. When it is,
        // the cast on the next line cannot fail and the Serializable branch is skipped.
        if (Parcelable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
            result.putParcelable("contactInfo", this.contactInfo as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
            result.putSerializable("contactInfo", this.contactInfo as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(ProfileContactInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
            result.putParcelable("preselectField", this.preselectField as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
            result.putSerializable("preselectField", this.preselectField as java.io.Serializable)
        } else {
            // If the field type implements neither interface, this throw fires on every call
            // before the bundle is returned, so no partly filled bundle escapes.
            throw UnsupportedOperationException(EditProfileContactInfoField::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Each call returns a new handle holding only these three keys, filled with the same interface
     * checks as toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("profileUuid", this.profileUuid)
        if (Parcelable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
            result.set("contactInfo", this.contactInfo as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
            result.set("contactInfo", this.contactInfo as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(ProfileContactInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
            result.set("preselectField", this.preselectField as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
            result.set("preselectField", this.preselectField as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(EditProfileContactInfoField::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Throws on the first failing key in the order profileUuid, contactInfo, preselectField,
         * so an empty Bundle reports the missing profileUuid.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileContactInfoFragmentArgs {
            // Must stay before containsKey, because the first lookup may unparcel the contents and
            // needs a loader that knows the app's classes.
            bundle.setClassLoader(EditProfileContactInfoFragmentArgs::class.java.getClassLoader())
            val profileUuid: String
            if (bundle.containsKey("profileUuid")) {
                // getString returns null both for a stored null and for a non-String value under
                // the key, and either way the elvis throws the non-null message.
                profileUuid = bundle.getString("profileUuid")
                        ?: throw IllegalArgumentException("Argument \"profileUuid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"profileUuid\" is missing and does not have an android:defaultValue")
            }

            val contactInfo: ProfileContactInfo
            if (bundle.containsKey("contactInfo")) {
                // The check sits inside the containsKey branch, so a missing contactInfo throws
                // IllegalArgumentException even when the type would be unsupported.
                if (!Parcelable::class.java.isAssignableFrom(ProfileContactInfo::class.java) &&
                    !java.io.Serializable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
                    throw UnsupportedOperationException(
                        ProfileContactInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                contactInfo = bundle.get("contactInfo") as ProfileContactInfo?
                        ?: throw IllegalArgumentException("Argument \"contactInfo\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"contactInfo\" is missing and does not have an android:defaultValue")
            }

            var preselectField: EditProfileContactInfoField
            if (bundle.containsKey("preselectField")) {
                if (!Parcelable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java) &&
                    !java.io.Serializable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
                    throw UnsupportedOperationException(
                        EditProfileContactInfoField::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // preselectField is declared var but assigned exactly once, in this branch; every
                // other path leaves by an exception.
                preselectField = bundle.get("preselectField") as EditProfileContactInfoField?
                        ?: throw IllegalArgumentException("Argument \"preselectField\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"preselectField\" is missing and does not have an android:defaultValue")
            }

            return EditProfileContactInfoFragmentArgs(profileUuid, contactInfo, preselectField)
        }

        /**
         * Unlike fromBundle's getString, a non-String under profileUuid here fails the as String?
         * cast with ClassCastException instead of producing the non-null message.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileContactInfoFragmentArgs {
            val profileUuid: String
            if (savedStateHandle.contains("profileUuid")) {
                profileUuid = savedStateHandle["profileUuid"] as String?
                        ?: throw IllegalArgumentException("Argument \"profileUuid\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"profileUuid\" is missing and does not have an android:defaultValue")
            }

            val contactInfo: ProfileContactInfo
            if (savedStateHandle.contains("contactInfo")) {
                // Same class test as the writers, repeated so that reading an unsupported type
                // fails as loudly as writing it.
                if (!Parcelable::class.java.isAssignableFrom(ProfileContactInfo::class.java) &&
                    !java.io.Serializable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
                    throw UnsupportedOperationException(
                        ProfileContactInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                contactInfo = savedStateHandle["contactInfo"] as ProfileContactInfo?
                        ?: throw IllegalArgumentException("Argument \"contactInfo\" is marked as non-null but was passed a null value")
            } else {
                // Reached when the handle lacks contactInfo, for instance a handle built by
                // EditProfileAddressInfoFragmentArgs.toSavedStateHandle, which uses addressInfo.
                throw IllegalArgumentException("Required argument \"contactInfo\" is missing and does not have an android:defaultValue")
            }

            var preselectField: EditProfileContactInfoField
            if (savedStateHandle.contains("preselectField")) {
                if (!Parcelable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java) &&
                    !java.io.Serializable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
                    throw UnsupportedOperationException(
                        EditProfileContactInfoField::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A null stored here throws after profileUuid and contactInfo were already read,
                // and nothing is returned partially.
                preselectField = savedStateHandle["preselectField"] as EditProfileContactInfoField?
                        ?: throw IllegalArgumentException("Argument \"preselectField\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"preselectField\" is missing and does not have an android:defaultValue")
            }

            // Each call builds a new instance from the three checked values.
            return EditProfileContactInfoFragmentArgs(profileUuid, contactInfo, preselectField)
        }
    }
}
