/*
 * Holds the single required UpdateJobTabModel navigation argument and moves it to and from a
 * Bundle or SavedStateHandle under the key "model". The writers and readers choose a storage form
 * by checking at runtime whether UpdateJobTabModel implements Parcelable or Serializable, so both
 * directions must use the same key. Reading throws IllegalArgumentException when the key is absent
 * or holds null, because the argument has no default.
 */
package com.lorvelin.hr.profile.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.profile.model.UpdateJobTabModel
import java.io.Serializable

data class SetDepartmentFragmentArgs(
  val model: UpdateJobTabModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a model type that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
      result.putParcelable("model", this.model as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
      result.putSerializable("model", this.model as Serializable)
    } else {
      // The test is on the class, not the instance, so for a given UpdateJobTabModel this branch
      // throws on every call or on none.
      throw UnsupportedOperationException(UpdateJobTabModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetDepartmentFragmentArgs {
      // The bundle needs this class loader to rebuild app classes such as UpdateJobTabModel when
      // it unparcels its contents.
      bundle.classLoader = SetDepartmentFragmentArgs::class.java.classLoader
      val __model : UpdateJobTabModel?
      if (bundle.containsKey("model")) {
        if (Parcelable::class.java.isAssignableFrom(UpdateJobTabModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the null check below instead
          // of failing at the cast.
          __model = bundle.get("model") as UpdateJobTabModel?
        } else {
          throw UnsupportedOperationException(UpdateJobTabModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return SetDepartmentFragmentArgs(__model)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetDepartmentFragmentArgs {
      val __model : UpdateJobTabModel?
      if (savedStateHandle.contains("model")) {
        if (Parcelable::class.java.isAssignableFrom(UpdateJobTabModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UpdateJobTabModel::class.java)) {
          __model = savedStateHandle.get<UpdateJobTabModel?>("model")
        } else {
          throw UnsupportedOperationException(UpdateJobTabModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value, such as one written by set("model", null), is
        // rejected in the same way as a missing key.
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return SetDepartmentFragmentArgs(__model)
    }
  }
}
