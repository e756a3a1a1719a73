/*
 * Carries the location details screen's two navigation arguments, a nullable LocationModel and an
 * editing flag, to and from a Bundle or a SavedStateHandle under the keys "locationModel" and
 * "isEditing". The to* methods write the model as Parcelable or Serializable, depending on which
 * interface the LocationModel class implements. The from* methods read it back and fall back to
 * null and false when a key is absent. Every method spells the keys out by hand, so renaming one
 * key means changing it in all four methods and in LocationsFragmentDirections.
 */
package com.lorvelin.hr.admin.locations.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.data.network.services.organization.model.LocationModel
import java.io.Serializable

/**
 * Both properties have defaults, so an instance built with no arguments means no model and not
 * editing.
 */
data class LocationDetailsFragmentArgs(
    val locationModel: LocationModel? = null,
    val isEditing: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the class rather than the value, so a null locationModel is still
        // stored under its key as null, and a later reader finds the key and gets null back.
        if (Parcelable::class.java.isAssignableFrom(LocationModel::class.java)) {
            result.putParcelable("locationModel", this.locationModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationModel::class.java)) {
            result.putSerializable("locationModel", this.locationModel as Serializable?)
        }
        // isEditing is always written, even when it is false.
        result.putBoolean("isEditing", this.isEditing)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LocationModel::class.java)) {
            result.set("locationModel", this.locationModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationModel::class.java)) {
            result.set("locationModel", this.locationModel as Serializable?)
        }
        result.set("isEditing", this.isEditing)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationDetailsFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel LocationModel with
            // this app's classes.
            bundle.classLoader = LocationDetailsFragmentArgs::class.java.classLoader
            val __locationModel : LocationModel?
            if (bundle.containsKey("locationModel")) {
                if (Parcelable::class.java.isAssignableFrom(LocationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationModel::class.java)) {
                    // Bundle.get returns the stored object whether it was put as Parcelable or
                    // Serializable, so this one read covers both write paths.
                    __locationModel = bundle.get("locationModel") as LocationModel?
                } else {
                    throw UnsupportedOperationException(LocationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __locationModel = null
            }
            val __isEditing : Boolean
            // A missing key gives false, matching the constructor default; for example, a bundle
            // holding only "locationModel" yields isEditing = false.
            if (bundle.containsKey("isEditing")) {
                __isEditing = bundle.getBoolean("isEditing")
            } else {
                __isEditing = false
            }
            return LocationDetailsFragmentArgs(__locationModel, __isEditing)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationDetailsFragmentArgs {
            val __locationModel : LocationModel?
            if (savedStateHandle.contains("locationModel")) {
                if (Parcelable::class.java.isAssignableFrom(LocationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationModel::class.java)) {
                    __locationModel = savedStateHandle.get<LocationModel?>("locationModel")
                } else {
                    throw UnsupportedOperationException(LocationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __locationModel = null
            }
            // Declared nullable because SavedStateHandle returns boxed values, and a present key
            // may hold null.
            val __isEditing : Boolean?
            if (savedStateHandle.contains("isEditing")) {
                __isEditing = savedStateHandle["isEditing"]
                // A key that exists but holds null is rejected here rather than silently treated
                // as false.
                if (__isEditing == null) {
                    throw IllegalArgumentException("Argument \"isEditing\" of type boolean does not support null values")
                }
            } else {
                __isEditing = false
            }
            return LocationDetailsFragmentArgs(__locationModel, __isEditing)
        }
    }
}
