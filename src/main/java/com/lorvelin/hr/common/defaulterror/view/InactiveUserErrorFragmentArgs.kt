/*
 * Carries the single required Boolean isAuthorized between callers and InactiveUserErrorFragment,
 * converting it to and from a Bundle or SavedStateHandle under the key "isAuthorized". The
 * to-methods write the value. The from-methods read it back and throw IllegalArgumentException
 * when the key is missing, so every navigation to the screen must supply it.
 */
package com.lorvelin.hr.common.defaulterror.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class InactiveUserErrorFragmentArgs(
  val isAuthorized: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAuthorized", this.isAuthorized)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isAuthorized", this.isAuthorized)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InactiveUserErrorFragmentArgs {
      bundle.classLoader = InactiveUserErrorFragmentArgs::class.java.classLoader
      val __isAuthorized : Boolean
      // containsKey is checked first because getBoolean returns false for a missing key, which
      // would look the same as an explicit false.
      if (bundle.containsKey("isAuthorized")) {
        __isAuthorized = bundle.getBoolean("isAuthorized")
      } else {
        throw IllegalArgumentException("Required argument \"isAuthorized\" is missing and does not have an android:defaultValue")
      }
      return InactiveUserErrorFragmentArgs(__isAuthorized)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InactiveUserErrorFragmentArgs {
      val __isAuthorized : Boolean?
      if (savedStateHandle.contains("isAuthorized")) {
        __isAuthorized = savedStateHandle["isAuthorized"]
        // A key that is present but holds null is rejected too, since the constructor needs a
        // non-null Boolean.
        if (__isAuthorized == null) {
          throw IllegalArgumentException("Argument \"isAuthorized\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isAuthorized\" is missing and does not have an android:defaultValue")
      }
      return InactiveUserErrorFragmentArgs(__isAuthorized)
    }
  }
}
