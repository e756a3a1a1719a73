/*
 * Holds the two navigation arguments for the set-manager screen, an UpdateJobTabModel and a role
 * string, and converts them to and from a Bundle or a SavedStateHandle. The write methods store
 * the model as Parcelable if its class implements it, otherwise as Serializable, and throw
 * otherwise. The read methods need both keys present with non-null values and throw
 * IllegalArgumentException in any other case. The key names "model" and "role" are shared by the
 * writers and readers, so renaming one on a single side makes the matching reader fail.
 */
package com.lorvelin.hr.profile.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.profile.model.UpdateJobTabModel
import java.io.Serializable

data class SetManagerFragmentArgs(
    val model: UpdateJobTabModel,
    val role: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime object, so every call takes the
        // same branch; Parcelable is tested first, so a model type that implements both interfaces
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
            result.putSerializable("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(UpdateJobTabModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("role", this.role)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so
     * fromSavedStateHandle reads back exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
            result.set("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
            result.set("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(UpdateJobTabModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("role", this.role)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetManagerFragmentArgs {
            // Pointing the bundle at this class's loader lets it unparcel the app's own model
            // class when the value is read.
            bundle.classLoader = SetManagerFragmentArgs::class.java.classLoader
            val __model : UpdateJobTabModel?
            if (bundle.containsKey("model")) {
                if (Parcelable::class.java.isAssignableFrom(UpdateJobTabModel::class.java) || Serializable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
                    __model = bundle.get("model") as UpdateJobTabModel?
                } else {
                    throw UnsupportedOperationException(UpdateJobTabModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, with a
                // different message, so the two cases can be told apart in a crash report.
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            val __role : String?
            if (bundle.containsKey("role")) {
                // getString returns null when the stored value is not a String, so a wrongly typed
                // role also ends in the null check below.
                __role = bundle.getString("role")
                if (__role == null) {
                    throw IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"role\" is missing and does not have an android:defaultValue")
            }
            return SetManagerFragmentArgs(__model, __role)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetManagerFragmentArgs {
            val __model : UpdateJobTabModel?
            if (savedStateHandle.contains("model")) {
                if (Parcelable::class.java.isAssignableFrom(UpdateJobTabModel::class.java) || Serializable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
                    // The type argument of get is inferred from the declared type of __model.
                    __model = savedStateHandle.get("model")
                } else {
                    throw UnsupportedOperationException(UpdateJobTabModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            val __role : String?
            if (savedStateHandle.contains("role")) {
                __role = savedStateHandle["role"]
                if (__role == null) {
                    throw IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"role\" is missing and does not have an android:defaultValue")
            }
            return SetManagerFragmentArgs(__model, __role)
        }
    }
}
