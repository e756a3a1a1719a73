/*
 * Converts the error screen's single required ErrorModel argument between a typed object and
 * either a navigation Bundle or a SavedStateHandle, always under the key "errorModel". The two
 * writers and the two readers check at runtime whether ErrorModel is Parcelable or Serializable,
 * and throw UnsupportedOperationException when it is neither. The readers also throw
 * IllegalArgumentException when the key is absent or holds null, so any instance they return
 * carries a non-null model.
 */
package com.lorvelin.hr.common.defaulterror

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.core.ui.model.ErrorModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class BaseErrorFragmentArgs(
    val errorModel: ErrorModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ErrorModel::class.java)) {
            result.putParcelable("errorModel", this.errorModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorModel::class.java)) {
            result.putSerializable("errorModel", this.errorModel as Serializable)
        } else {
            throw UnsupportedOperationException(ErrorModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ErrorModel::class.java)) {
            // A SavedStateHandle keeps values in memory, so both branches call the same set and
            // differ only in the cast.
            result.set("errorModel", this.errorModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorModel::class.java)) {
            result.set("errorModel", this.errorModel as Serializable)
        } else {
            throw UnsupportedOperationException(ErrorModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BaseErrorFragmentArgs {
            // The Bundle's class loader is set before reading so it can recreate this app's own
            // Parcelable classes.
            bundle.classLoader = BaseErrorFragmentArgs::class.java.classLoader
            val __errorModel : ErrorModel?
            if (bundle.containsKey("errorModel")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ErrorModel::class.java)) {
                    // get returns whatever was stored under the key; a value of another type makes
                    // the cast throw ClassCastException.
                    __errorModel = bundle.get("errorModel") as ErrorModel?
                } else {
                    throw UnsupportedOperationException(ErrorModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is rejected here; a missing key is rejected
                // separately below.
                if (__errorModel == null) {
                    throw IllegalArgumentException("Argument \"errorModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorModel\" is missing and does not have an android:defaultValue")
            }
            return BaseErrorFragmentArgs(__errorModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BaseErrorFragmentArgs {
            // Unlike fromBundle, no class loader is set, because the handle's values are not
            // unparcelled here.
            val __errorModel : ErrorModel?
            if (savedStateHandle.contains("errorModel")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ErrorModel::class.java)) {
                    __errorModel = savedStateHandle.get<ErrorModel?>("errorModel")
                } else {
                    throw UnsupportedOperationException(ErrorModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same null rule as fromBundle, so both readers reject the same inputs.
                if (__errorModel == null) {
                    throw IllegalArgumentException("Argument \"errorModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorModel\" is missing and does not have an android:defaultValue")
            }
            return BaseErrorFragmentArgs(__errorModel)
        }
    }
}
