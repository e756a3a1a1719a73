/*
 * Carries the single required UpdateJobTabModel argument for the job-title edit screen and moves
 * it into and out of a Bundle or a SavedStateHandle under the key "model". toBundle and
 * toSavedStateHandle write the value, trying Parcelable storage before Serializable. fromBundle
 * and fromSavedStateHandle read it back under the same key and rebuild the class. Both directions
 * throw if the model type is neither Parcelable nor Serializable, so a round trip works only once
 * the type implements one of them.
 */
package com.lorvelin.hr.profile.edit

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.lorvelin.hr.profile.model.UpdateJobTabModel

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class EditProfileJobTitleFragmentArgs(
    public val model: UpdateJobTabModel,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch. A type that is both Parcelable and Serializable is stored as Parcelable, because
        // this test comes first.
        if (Parcelable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
            result.putSerializable("model", this.model as Serializable)
        } else {
            // Enums never reach this throw. Every Kotlin enum extends java.lang.Enum, which
            // implements Serializable, so they take the branch above.
            throw UnsupportedOperationException(UpdateJobTabModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same branching and key as toBundle, so fromSavedStateHandle can read what this
        // writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
            result.set("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
            result.set("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(UpdateJobTabModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EditProfileJobTitleFragmentArgs {
            // Setting the class loader lets the Bundle find the app's model class when it
            // unmarshals the stored value. Without it, reading a custom Parcelable can fail with
            // ClassNotFoundException.
            bundle.classLoader = EditProfileJobTitleFragmentArgs::class.java.classLoader
            val __model : UpdateJobTabModel?
            if (bundle.containsKey("model")) {
                if (Parcelable::class.java.isAssignableFrom(UpdateJobTabModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
                    // A single get serves both ways toBundle may have stored the value. The cast
                    // throws ClassCastException if some other type sits under "model".
                    __model = bundle.get("model") as UpdateJobTabModel?
                } else {
                    throw UnsupportedOperationException(UpdateJobTabModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Having the key is not enough: a key mapped to null is rejected here, so the
                // constructor always receives a non-null model.
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return EditProfileJobTitleFragmentArgs(__model)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditProfileJobTitleFragmentArgs {
            val __model : UpdateJobTabModel?
            if (savedStateHandle.contains("model")) {
                if (Parcelable::class.java.isAssignableFrom(UpdateJobTabModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
                    __model = savedStateHandle.get<UpdateJobTabModel?>("model")
                } else {
                    throw UnsupportedOperationException(UpdateJobTabModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return EditProfileJobTitleFragmentArgs(__model)
        }
    }
}
