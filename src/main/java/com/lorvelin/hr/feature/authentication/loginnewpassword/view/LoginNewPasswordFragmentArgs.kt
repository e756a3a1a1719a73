/*
 * Holds the three required string arguments of the new-password login screen (user, email,
 * securityKey) and converts them to and from a Bundle or a SavedStateHandle under the same keys.
 * toBundle and toSavedStateHandle write the keys, and fromBundle and fromSavedStateHandle read
 * them back. The readers throw IllegalArgumentException when a key is absent or maps to null, so
 * writer and reader must agree on the key names.
 */
package com.lorvelin.hr.feature.authentication.loginnewpassword.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances with equal user, email and securityKey are equal.
 */
data class LoginNewPasswordFragmentArgs(
  val user: String,
  val email: String,
  val securityKey: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones fromBundle reads; renaming one here would make fromBundle
    // throw the missing-argument exception.
    result.putString("user", this.user)
    result.putString("email", this.email)
    result.putString("securityKey", this.securityKey)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same keys as toBundle, so fromSavedStateHandle can rebuild the same instance from this
    // handle.
    result.set("user", this.user)
    result.set("email", this.email)
    result.set("securityKey", this.securityKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginNewPasswordFragmentArgs {
      // Sets the class loader the bundle uses to unmarshal its values, before any key is read.
      bundle.setClassLoader(LoginNewPasswordFragmentArgs::class.java.classLoader)
      val __user : String?
      if (bundle.containsKey("user")) {
        __user = bundle.getString("user")
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __securityKey : String?
      if (bundle.containsKey("securityKey")) {
        __securityKey = bundle.getString("securityKey")
        if (__securityKey == null) {
          throw IllegalArgumentException("Argument \"securityKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securityKey\" is missing and does not have an android:defaultValue")
      }
      // Reached only if all three keys are present and non-null; they are checked in the order
      // user, email, securityKey, so only the first failure is reported.
      return LoginNewPasswordFragmentArgs(__user, __email, __securityKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginNewPasswordFragmentArgs {
      // Same order and rules as fromBundle, reading from the handle instead; its null messages
      // lack the trailing period.
      val __user : String?
      if (savedStateHandle.contains("user")) {
        __user = savedStateHandle["user"]
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __securityKey : String?
      if (savedStateHandle.contains("securityKey")) {
        __securityKey = savedStateHandle["securityKey"]
        if (__securityKey == null) {
          throw IllegalArgumentException("Argument \"securityKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securityKey\" is missing and does not have an android:defaultValue")
      }
      // Both readers build the instance through the same constructor, so toBundle followed by
      // fromBundle returns an equal object.
      return LoginNewPasswordFragmentArgs(__user, __email, __securityKey)
    }
  }
}
