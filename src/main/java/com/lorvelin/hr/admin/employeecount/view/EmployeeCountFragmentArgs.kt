/*
 * Navigation argument holder for the employee count screen with a single forceLoadData flag that
 * defaults to false. It converts to and from a Bundle and a SavedStateHandle under the same key,
 * so both paths must change together if the key changes.
 */
package com.lorvelin.hr.admin.employeecount.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmployeeCountFragmentArgs(
  val forceLoadData: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("forceLoadData", this.forceLoadData)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("forceLoadData", this.forceLoadData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmployeeCountFragmentArgs {
      // Sets the bundle's class loader to this class's loader before reading from it.
      bundle.classLoader = EmployeeCountFragmentArgs::class.java.classLoader
      val __forceLoadData : Boolean
      // A missing key gives false, the same default as the constructor.
      if (bundle.containsKey("forceLoadData")) {
        __forceLoadData = bundle.getBoolean("forceLoadData")
      } else {
        __forceLoadData = false
      }
      return EmployeeCountFragmentArgs(__forceLoadData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EmployeeCountFragmentArgs {
      val __forceLoadData : Boolean?
      if (savedStateHandle.contains("forceLoadData")) {
        __forceLoadData = savedStateHandle["forceLoadData"]
        // A key that is present but holds null is rejected, while a missing key falls back to
        // false.
        if (__forceLoadData == null) {
          throw IllegalArgumentException("Argument \"forceLoadData\" of type boolean does not support null values")
        }
      } else {
        __forceLoadData = false
      }
      return EmployeeCountFragmentArgs(__forceLoadData)
    }
  }
}
