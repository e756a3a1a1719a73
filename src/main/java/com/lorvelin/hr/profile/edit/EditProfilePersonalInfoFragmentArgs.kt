/*
 * Holds the three required arguments of the personal-info edit screen and moves them into and out
 * of a Bundle or a SavedStateHandle. Each value is written under a key equal to its property name.
 * toBundle and toSavedStateHandle write the values; fromBundle and fromSavedStateHandle read the
 * same keys in the same order and pass the three values to the constructor. The UUID string is
 * stored directly, while the two model types are stored as Parcelable or, failing that,
 * Serializable, depending on which interface their class implements. Every reader throws
 * IllegalArgumentException at the first argument that is missing or null, so a partly filled
 * container never yields an instance.
 */
package com.lorvelin.hr.profile.edit

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField
import com.lorvelin.hr.profile.model.ProfileContactInfo

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * All three properties are non-null, which is why each reader below rejects both an absent key and
 * a key holding null.
 */
data class EditProfilePersonalInfoFragmentArgs(
    public val profileUuid: String,
    public val personalInfo: ProfileContactInfo,
    public val preselectField: EditProfileContactInfoField,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // A String needs no interface test, so it goes in directly. fromBundle also reads it
        // first, so a missing UUID is reported before any other problem.
        result.putString("profileUuid", this.profileUuid)
        // Tested against the class, not the instance, so the branch never changes between calls,
        // and Parcelable wins when a type implements both. If a type implements neither, the throw
        // leaves before return, so the partly filled Bundle is never handed out.
        if (Parcelable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
            result.putParcelable("personalInfo", this.personalInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
            result.putSerializable("personalInfo", this.personalInfo as Serializable)
        } else {
            throw UnsupportedOperationException(ProfileContactInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same rule for the field selector. If its class is an enum, it passes the Serializable
        // test, since every Kotlin enum extends java.lang.Enum, which implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
            result.putParcelable("preselectField", this.preselectField as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
            result.putSerializable("preselectField", this.preselectField as Serializable)
        } else {
            throw UnsupportedOperationException(EditProfileContactInfoField::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle key for key, so fromSavedStateHandle can read the result.
        result.set("profileUuid", this.profileUuid)
        if (Parcelable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
            result.set("personalInfo", this.personalInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
            result.set("personalInfo", this.personalInfo as Serializable)
        } else {
            throw UnsupportedOperationException(ProfileContactInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
            result.set("preselectField", this.preselectField as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
            result.set("preselectField", this.preselectField as Serializable)
        } else {
            throw UnsupportedOperationException(EditProfileContactInfoField::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EditProfilePersonalInfoFragmentArgs {
            // Without the app's class loader, the Bundle may fail with ClassNotFoundException when
            // it unmarshals ProfileContactInfo or EditProfileContactInfoField.
            bundle.classLoader = EditProfilePersonalInfoFragmentArgs::class.java.classLoader
            val __profileUuid : String?
            if (bundle.containsKey("profileUuid")) {
                __profileUuid = bundle.getString("profileUuid")
                // getString returns null both for a key holding null and for a key holding a value
                // that is not a String, so either case ends in this exception.
                if (__profileUuid == null) {
                    throw IllegalArgumentException("Argument \"profileUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profileUuid\" is missing and does not have an android:defaultValue")
            }
            val __personalInfo : ProfileContactInfo?
            if (bundle.containsKey("personalInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileContactInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
                    // Bundle.get returns the stored object however toBundle wrote it, so one read
                    // covers both storage branches. The cast throws ClassCastException if another
                    // type sits under this key.
                    __personalInfo = bundle.get("personalInfo") as ProfileContactInfo?
                } else {
                    throw UnsupportedOperationException(ProfileContactInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__personalInfo == null) {
                    throw IllegalArgumentException("Argument \"personalInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personalInfo\" is missing and does not have an android:defaultValue")
            }
            val __preselectField : EditProfileContactInfoField?
            if (bundle.containsKey("preselectField")) {
                if (Parcelable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java) ||
                        Serializable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
                    // Read the same way as personalInfo. A null here means the key was present but
                    // mapped to null.
                    __preselectField = bundle.get("preselectField") as EditProfileContactInfoField?
                } else {
                    throw UnsupportedOperationException(EditProfileContactInfoField::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__preselectField == null) {
                    throw IllegalArgumentException("Argument \"preselectField\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preselectField\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three checks passed, so each local is smart-cast to its
            // non-null type for the constructor.
            return EditProfilePersonalInfoFragmentArgs(__profileUuid, __personalInfo, __preselectField)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditProfilePersonalInfoFragmentArgs {
            // Checks the keys in the same order as fromBundle, so both readers report the same
            // first failure for the same missing or null argument.
            val __profileUuid : String?
            if (savedStateHandle.contains("profileUuid")) {
                // contains is true even for a key stored with a null value, so the null check
                // below is still needed.
                __profileUuid = savedStateHandle["profileUuid"]
                if (__profileUuid == null) {
                    throw IllegalArgumentException("Argument \"profileUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profileUuid\" is missing and does not have an android:defaultValue")
            }
            val __personalInfo : ProfileContactInfo?
            if (savedStateHandle.contains("personalInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileContactInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProfileContactInfo::class.java)) {
                    // The interface test looks only at the declared type. The read itself is the
                    // same whether the value was stored as Parcelable or as Serializable.
                    __personalInfo = savedStateHandle["personalInfo"]
                } else {
                    throw UnsupportedOperationException(ProfileContactInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__personalInfo == null) {
                    throw IllegalArgumentException("Argument \"personalInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personalInfo\" is missing and does not have an android:defaultValue")
            }
            val __preselectField : EditProfileContactInfoField?
            if (savedStateHandle.contains("preselectField")) {
                if (Parcelable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java) ||
                        Serializable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
                    // Same read and null rule as for personalInfo, applied to the field selector.
                    __preselectField = savedStateHandle["preselectField"]
                } else {
                    throw UnsupportedOperationException(EditProfileContactInfoField::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__preselectField == null) {
                    throw IllegalArgumentException("Argument \"preselectField\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preselectField\" is missing and does not have an android:defaultValue")
            }
            // Construction happens only after every key has passed its checks, so a failure never
            // leaves a half-built instance.
            return EditProfilePersonalInfoFragmentArgs(__profileUuid, __personalInfo, __preselectField)
        }
    }
}
