/*
 * Holds the navigation arguments for the profile screen and converts them to and from a Bundle or
 * a SavedStateHandle under the same three string keys. On reading, employeeUuid and initialTab
 * must be present and non-null, while personModel is optional and becomes null when its key is
 * absent. The writing and reading methods must agree on key names, since each side looks values up
 * by string.
 */
package com.lorvelin.hr.profile.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import java.io.Serializable

data class ProfileFragmentArgs(
    val employeeUuid: String,
    val initialTab: String,
    val personModel: PersonModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("employeeUuid", this.employeeUuid)
        result.putString("initialTab", this.initialTab)
        // PersonModel's type is checked at run time, and Parcelable is tried first, so a class
        // implementing both is stored as Parcelable; if it implements neither, no personModel
        // entry is written and a later read yields null.
        if (Parcelable::class.java.isAssignableFrom(PersonModel::class.java)) {
            result.putParcelable("personModel", this.personModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PersonModel::class.java)) {
            result.putSerializable("personModel", this.personModel as Serializable?)
        }
        return result
    }

    /**
     * Writes the same keys as toBundle into a new SavedStateHandle, with the same Parcelable-first
     * rule for personModel.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["employeeUuid"] = this.employeeUuid
        result["initialTab"] = this.initialTab
        if (Parcelable::class.java.isAssignableFrom(PersonModel::class.java)) {
            result["personModel"] = this.personModel as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(PersonModel::class.java)) {
            result["personModel"] = this.personModel as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            val personModel: PersonModel?
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, but with
            // different messages, so the message tells which case occurred.
            if (!bundle.containsKey("employeeUuid")) throw IllegalArgumentException("Required argument \"employeeUuid\" is missing and does not have an android:defaultValue")
            val employeeUuid = bundle.getString("employeeUuid")
                ?: throw IllegalArgumentException("Argument \"employeeUuid\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("initialTab")) throw IllegalArgumentException("Required argument \"initialTab\" is missing and does not have an android:defaultValue")
            val initialTab = bundle.getString("initialTab")
                ?: throw IllegalArgumentException("Argument \"initialTab\" is marked as non-null but was passed a null value.")
            // An absent key gives null instead of an error, and a present key holding null also
            // gives null through the nullable cast.
            if (bundle.containsKey("personModel")) {
                if (Parcelable::class.java.isAssignableFrom(PersonModel::class.java) || Serializable::class.java.isAssignableFrom(PersonModel::class.java)) {
                    // Bundle.get returns an untyped object, so a value of some other type under
                    // this key throws ClassCastException here.
                    personModel = bundle.get("personModel") as PersonModel?
                } else {
                    // This throws only when the key is present and PersonModel supports neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(PersonModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                personModel = null
            }
            return ProfileFragmentArgs(employeeUuid, initialTab, personModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
            val personModel: PersonModel?
            if (!savedStateHandle.contains("employeeUuid")) throw IllegalArgumentException("Required argument \"employeeUuid\" is missing and does not have an android:defaultValue")
            // contains is true even for a stored null, so the elvis check is still needed to
            // reject a null employeeUuid.
            val employeeUuid = savedStateHandle.get<String?>("employeeUuid")
                ?: throw IllegalArgumentException("Argument \"employeeUuid\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("initialTab")) throw IllegalArgumentException("Required argument \"initialTab\" is missing and does not have an android:defaultValue")
            val initialTab = savedStateHandle.get<String?>("initialTab")
                ?: throw IllegalArgumentException("Argument \"initialTab\" is marked as non-null but was passed a null value")
            // As in fromBundle, an absent personModel key yields null and does not raise an error.
            if (savedStateHandle.contains("personModel")) {
                if (Parcelable::class.java.isAssignableFrom(PersonModel::class.java) || Serializable::class.java.isAssignableFrom(PersonModel::class.java)) {
                    personModel = savedStateHandle.get<PersonModel>("personModel")
                } else {
                    throw UnsupportedOperationException(PersonModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                personModel = null
            }
            return ProfileFragmentArgs(employeeUuid, initialTab, personModel)
        }
    }
}
