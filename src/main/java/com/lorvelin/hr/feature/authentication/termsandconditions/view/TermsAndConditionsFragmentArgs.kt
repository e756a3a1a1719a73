/*
 * Carries the single required navigationSource argument for the terms and conditions screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "navigationSource". Each
 * direction checks the NavigationSource class, not the instance, for Parcelable first, then
 * Serializable. It throws UnsupportedOperationException when the class is neither. Reading back
 * rejects a missing key or a null value with IllegalArgumentException, so a successfully built
 * instance always holds a non-null source.
 */
package com.lorvelin.hr.feature.authentication.termsandconditions.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.lorvelin.hr.common.navigationsource.NavigationSource

import java.io.Serializable

data class TermsAndConditionsFragmentArgs(
  val navigationSource: NavigationSource
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when the type implements both, and fromBundle must read with the same key. A
    // Kotlin enum passes the Serializable branch because java.lang.Enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
      result.putParcelable("navigationSource", this.navigationSource as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
      result.putSerializable("navigationSource", this.navigationSource as Serializable)
    } else {
      throw UnsupportedOperationException(NavigationSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
      result.set("navigationSource", this.navigationSource as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
      result.set("navigationSource", this.navigationSource as Serializable)
    } else {
      throw UnsupportedOperationException(NavigationSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TermsAndConditionsFragmentArgs {
      // Setting the class loader before reading lets a Parcelable or Serializable value of an app
      // class be unmarshalled.
      bundle.classLoader = TermsAndConditionsFragmentArgs::class.java.classLoader
      val __navigationSource : NavigationSource?
      if (bundle.containsKey("navigationSource")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
          // Bundle.get returns whatever was stored under the key, so a value of another type fails
          // here with a ClassCastException rather than an IllegalArgumentException.
          __navigationSource = bundle.get("navigationSource") as NavigationSource?
        } else {
          throw UnsupportedOperationException(NavigationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is treated as an error, the same as a missing
        // key.
        if (__navigationSource == null) {
          throw IllegalArgumentException("Argument \"navigationSource\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigationSource\" is missing and does not have an android:defaultValue")
      }
      return TermsAndConditionsFragmentArgs(__navigationSource)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TermsAndConditionsFragmentArgs {
      // Unlike fromBundle, no class loader is set, because SavedStateHandle hands back values
      // already held in memory.
      val __navigationSource : NavigationSource?
      if (savedStateHandle.contains("navigationSource")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
          __navigationSource = savedStateHandle.get<NavigationSource?>("navigationSource")
        } else {
          throw UnsupportedOperationException(NavigationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__navigationSource == null) {
          throw IllegalArgumentException("Argument \"navigationSource\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigationSource\" is missing and does not have an android:defaultValue")
      }
      return TermsAndConditionsFragmentArgs(__navigationSource)
    }
  }
}
