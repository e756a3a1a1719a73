/*
 * Converts the three arguments of the address-info edit screen between typed values and either a
 * Bundle or a SavedStateHandle. The writers toBundle and toSavedStateHandle store the keys
 * profileUuid, addressInfo and preselectField, and the companion readers fromBundle and
 * fromSavedStateHandle require exactly those keys, so each writer's output is accepted by its
 * matching reader. Readers throw IllegalArgumentException for an absent or null value. The
 * writers, and the readers once a key is found, throw UnsupportedOperationException when an object
 * argument's class is neither Parcelable nor Serializable.
 */
package com.lorvelin.hr.profile.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField
import com.lorvelin.hr.profile.model.ProfileContactInfo

/**
 * Every property is non-null, which is why the readers throw on a null value rather than
 * substitute a default.
 */
data class EditProfileAddressInfoFragmentArgs(
    val profileUuid: String,
    val addressInfo: ProfileContactInfo,
    val preselectField: EditProfileContactInfoField
) : NavArgs {
    /**
     * The key strings must match the ones fromBundle looks up; renaming one side alone makes
     * fromBundle throw the missing-argument exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("profileUuid", this.profileUuid)
        // The test is on the declared class, not on the value, so every call takes the same
        // branch. Parcelable is tried first, so a class implementing both interfaces goes through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
            result.putParcelable("addressInfo", this.addressInfo as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
            result.putSerializable("addressInfo", this.addressInfo as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(ProfileContactInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same selection for the preselected field. An enum that is not Parcelable takes the
        // Serializable branch, since every Java enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
            result.putParcelable("preselectField", this.preselectField as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
            result.putSerializable("preselectField", this.preselectField as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(EditProfileContactInfoField::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and checks as toBundle, but both branches call set with the same key, so
     * the checks only decide whether the call proceeds or throws.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("profileUuid", this.profileUuid)
        if (Parcelable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
            result.set("addressInfo", this.addressInfo as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
            result.set("addressInfo", this.addressInfo as java.io.Serializable)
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
         * Reads keys in declaration order and stops at the first problem, so a bundle lacking both
         * addressInfo and preselectField reports only addressInfo.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileAddressInfoFragmentArgs {
            // The class loader is set before the first lookup so that unparceling the object
            // arguments can resolve the app's classes.
            bundle.setClassLoader(EditProfileAddressInfoFragmentArgs::class.java.getClassLoader())
            val profileUuid: String
            // An absent key and a key stored with null both throw IllegalArgumentException, but
            // with different messages; putString("profileUuid", null) yields the non-null message.
            if (bundle.containsKey("profileUuid")) {
                profileUuid = bundle.getString("profileUuid")
                        ?: throw IllegalArgumentException("Argument \"profileUuid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"profileUuid\" is missing and does not have an android:defaultValue")
            }
            val addressInfo: ProfileContactInfo
            if (bundle.containsKey("addressInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(ProfileContactInfo::class.java) && !java.io.Serializable::class.java.isAssignableFrom(
                        ProfileContactInfo::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        ProfileContactInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The nullable cast lets a stored null reach the throw, while a value of another
                // class under this key fails the cast with ClassCastException instead.
                addressInfo = bundle.get("addressInfo") as ProfileContactInfo?
                        ?: throw IllegalArgumentException("Argument \"addressInfo\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"addressInfo\" is missing and does not have an android:defaultValue")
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

                preselectField = bundle.get("preselectField") as EditProfileContactInfoField?
                        ?: throw IllegalArgumentException("Argument \"preselectField\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"preselectField\" is missing and does not have an android:defaultValue")
            }

            return EditProfileAddressInfoFragmentArgs(profileUuid, addressInfo, preselectField)
        }

        /**
         * Same keys, order and exceptions as fromBundle, but no class loader is set; values come
         * through the handle's get operator.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileAddressInfoFragmentArgs {
            val profileUuid: String
            if (savedStateHandle.contains("profileUuid")) {
                profileUuid = savedStateHandle["profileUuid"] as String?
                        ?: throw IllegalArgumentException("Argument \"profileUuid\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"profileUuid\" is missing and does not have an android:defaultValue")
            }

            val addressInfo: ProfileContactInfo
            if (savedStateHandle.contains("addressInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(ProfileContactInfo::class.java) &&
                    !java.io.Serializable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
                    throw UnsupportedOperationException(
                        ProfileContactInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                addressInfo = savedStateHandle["addressInfo"] as ProfileContactInfo?
                        ?: throw IllegalArgumentException("Argument \"addressInfo\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"addressInfo\" is missing and does not have an android:defaultValue")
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

                // Reached only after the class check above passes. A null stored under
                // preselectField throws here even though both earlier arguments were already read.
                preselectField = savedStateHandle["preselectField"] as EditProfileContactInfoField?
                        ?: throw IllegalArgumentException("Argument \"preselectField\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"preselectField\" is missing and does not have an android:defaultValue")
            }

            // Only reached when all three values were found, non-null and of the expected classes.
            return EditProfileAddressInfoFragmentArgs(profileUuid, addressInfo, preselectField)
        }
    }
}
