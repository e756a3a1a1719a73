/*
 * Holds the one required argument of the report error screen, an ErrorBundle, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "errorBundle". Each conversion checks at
 * runtime whether ErrorBundle implements Parcelable or Serializable, prefers Parcelable when both
 * apply, and throws UnsupportedOperationException when neither does. The readers throw
 * IllegalArgumentException when the key is absent or maps to null, so any instance they return
 * carries a non-null bundle.
 */
package com.lorvelin.hr.admin.employeecount.subfragments.error

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.common.defaulterror.model.ErrorBundle
import java.io.Serializable

data class FragmentReportErrorArgs(
  val errorBundle: ErrorBundle
) : NavArgs {
  /**
   * The cast below cannot be proven by the compiler; the isAssignableFrom check in front of it is
   * what makes it hold.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Checked first, so a type that is both Parcelable and Serializable is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
      result.putParcelable("errorBundle", this.errorBundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
      result.putSerializable("errorBundle", this.errorBundle as Serializable)
    } else {
      throw UnsupportedOperationException(ErrorBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
      result.set("errorBundle", this.errorBundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
      result.set("errorBundle", this.errorBundle as Serializable)
    } else {
      throw UnsupportedOperationException(ErrorBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragmentReportErrorArgs {
      // Set before reading so a Parcelable value can be unmarshalled with the classes visible to
      // this module.
      bundle.classLoader = FragmentReportErrorArgs::class.java.classLoader
      val __errorBundle : ErrorBundle?
      if (bundle.containsKey("errorBundle")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
          // Bundle.get is untyped, so the value is cast back; a value of another type under this
          // key makes the cast throw ClassCastException.
          __errorBundle = bundle.get("errorBundle") as ErrorBundle?
        } else {
          throw UnsupportedOperationException(ErrorBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected separately from a missing key, giving each
        // case its own message.
        if (__errorBundle == null) {
          throw IllegalArgumentException("Argument \"errorBundle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorBundle\" is missing and does not have an android:defaultValue")
      }
      return FragmentReportErrorArgs(__errorBundle)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentReportErrorArgs {
      val __errorBundle : ErrorBundle?
      if (savedStateHandle.contains("errorBundle")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
          // The generic get is an unchecked cast, so a value of the wrong type surfaces only where
          // the field is used.
          __errorBundle = savedStateHandle.get<ErrorBundle?>("errorBundle")
        } else {
          throw UnsupportedOperationException(ErrorBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__errorBundle == null) {
          throw IllegalArgumentException("Argument \"errorBundle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorBundle\" is missing and does not have an android:defaultValue")
      }
      return FragmentReportErrorArgs(__errorBundle)
    }
  }
}
