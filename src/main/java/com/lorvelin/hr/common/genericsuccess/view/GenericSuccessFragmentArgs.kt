/*
 * Holds the one optional navigationSource argument for the success screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "navigationSource". Writers choose the
 * Parcelable or Serializable form by checking at runtime which interface the NavigationSource type
 * implements. Readers accept either form and cast the value back.
 */
package com.lorvelin.hr.common.genericsuccess.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.common.navigationsource.NavigationSource
import java.io.Serializable

data class GenericSuccessFragmentArgs(
  val navigationSource: NavigationSource? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the type, not the value, so a null navigationSource is still stored under
    // the key. If the type implements neither interface, nothing is written and the Bundle stays
    // empty.
    if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
      result.putParcelable("navigationSource", this.navigationSource as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
      result.putSerializable("navigationSource", this.navigationSource as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
      result.set("navigationSource", this.navigationSource as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
      result.set("navigationSource", this.navigationSource as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GenericSuccessFragmentArgs {
      // The class loader is set before any read so Parcelable values in the Bundle can be rebuilt
      // with this module's classes.
      bundle.classLoader = GenericSuccessFragmentArgs::class.java.classLoader
      val __navigationSource : NavigationSource?
      if (bundle.containsKey("navigationSource")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
          __navigationSource = bundle.get("navigationSource") as NavigationSource?
        } else {
          throw UnsupportedOperationException(NavigationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigationSource = null
      }
      return GenericSuccessFragmentArgs(__navigationSource)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenericSuccessFragmentArgs {
      val __navigationSource : NavigationSource?
      if (savedStateHandle.contains("navigationSource")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
          __navigationSource = savedStateHandle.get<NavigationSource?>("navigationSource")
        } else {
          throw UnsupportedOperationException(NavigationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigationSource = null
      }
      return GenericSuccessFragmentArgs(__navigationSource)
    }
  }
}
