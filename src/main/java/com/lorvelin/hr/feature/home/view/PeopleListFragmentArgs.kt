/*
 * Carries one required navigation argument, a PeopleListModel, to and from a Bundle or a
 * SavedStateHandle under the key "detailsModel". Writing goes through toBundle or
 * toSavedStateHandle, and reading goes through the static fromBundle or fromSavedStateHandle. Each
 * path treats the model as Parcelable when its class implements that interface, and otherwise as
 * Serializable. If the class implements neither, every method throws
 * UnsupportedOperationException.
 */
package com.lorvelin.hr.feature.home.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.feature.home.model.PeopleListModel
import java.io.Serializable

data class PeopleListFragmentArgs(
    val detailsModel: PeopleListModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, so the same branch is taken on every call;
        // Parcelable is preferred when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(PeopleListModel::class.java)) {
            result.putParcelable("detailsModel", this.detailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PeopleListModel::class.java)) {
            result.putSerializable("detailsModel", this.detailsModel as Serializable)
        } else {
            throw UnsupportedOperationException(PeopleListModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PeopleListModel::class.java)) {
            result.set("detailsModel", this.detailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PeopleListModel::class.java)) {
            result.set("detailsModel", this.detailsModel as Serializable)
        } else {
            throw UnsupportedOperationException(PeopleListModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PeopleListFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own model class when it
            // is read below.
            bundle.classLoader = PeopleListFragmentArgs::class.java.classLoader
            val detailsModel: PeopleListModel
            // A missing key and a key holding null fail with different IllegalArgumentException
            // messages, because the argument has no default value.
            if (bundle.containsKey("detailsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(PeopleListModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        PeopleListModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(PeopleListModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored value of another type fails the cast with ClassCastException instead of
                // the argument error.
                detailsModel = bundle["detailsModel"] as PeopleListModel?
                    ?: throw IllegalArgumentException("Argument \"detailsModel\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"detailsModel\" is missing and does not have an android:defaultValue")
            }

            return PeopleListFragmentArgs(detailsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PeopleListFragmentArgs {
            val detailsModel: PeopleListModel
            // Uses the same order as fromBundle: check that the key is present, then run the class
            // check, then check the stored value for null.
            if (savedStateHandle.contains("detailsModel")) {
                if (!Parcelable::class.java.isAssignableFrom(PeopleListModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        PeopleListModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(PeopleListModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                detailsModel = savedStateHandle.get<PeopleListModel>("detailsModel")
                    ?: throw IllegalArgumentException("Argument \"detailsModel\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"detailsModel\" is missing and does not have an android:defaultValue")
            }

            return PeopleListFragmentArgs(detailsModel)
        }
    }
}
