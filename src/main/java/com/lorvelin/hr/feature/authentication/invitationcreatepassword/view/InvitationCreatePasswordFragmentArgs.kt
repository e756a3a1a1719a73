/*
 * Carries the four string arguments of the invitation create-password screen between a typed
 * object and either a navigation Bundle or a SavedStateHandle. Writing stores every field under a
 * key equal to its name. Reading turns a missing key into an empty string, but a key that is
 * present with a null value throws IllegalArgumentException. Both write/read pairs use the same
 * keys, so a round trip gives back an equal object.
 */
package com.lorvelin.hr.feature.authentication.invitationcreatepassword.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to an empty string, which is the same value the readers substitute for an
 * absent key.
 */
data class InvitationCreatePasswordFragmentArgs(
  val selfEmployeeUuid: String = "",
  val companyName: String = "",
  val email: String = "",
  val securityKey: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selfEmployeeUuid", this.selfEmployeeUuid)
    result.putString("companyName", this.companyName)
    result.putString("email", this.email)
    result.putString("securityKey", this.securityKey)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle reads back exactly what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selfEmployeeUuid", this.selfEmployeeUuid)
    result.set("companyName", this.companyName)
    result.set("email", this.email)
    result.set("securityKey", this.securityKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvitationCreatePasswordFragmentArgs {
      // Gives the bundle this class's loader before any value is read out of it.
      bundle.setClassLoader(InvitationCreatePasswordFragmentArgs::class.java.classLoader)
      val __selfEmployeeUuid : String?
      if (bundle.containsKey("selfEmployeeUuid")) {
        __selfEmployeeUuid = bundle.getString("selfEmployeeUuid")
        if (__selfEmployeeUuid == null) {
          throw IllegalArgumentException("Argument \"selfEmployeeUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        __selfEmployeeUuid = ""
      }
      val __companyName : String?
      if (bundle.containsKey("companyName")) {
        __companyName = bundle.getString("companyName")
        if (__companyName == null) {
          throw IllegalArgumentException("Argument \"companyName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __companyName = ""
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        __email = ""
      }
      val __securityKey : String?
      if (bundle.containsKey("securityKey")) {
        __securityKey = bundle.getString("securityKey")
        if (__securityKey == null) {
          throw IllegalArgumentException("Argument \"securityKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        __securityKey = ""
      }
      // Each local is typed String? but is proven non-null above, so Kotlin smart-casts it to
      // String for the constructor, which takes the arguments in declaration order.
      return InvitationCreatePasswordFragmentArgs(__selfEmployeeUuid, __companyName, __email, __securityKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InvitationCreatePasswordFragmentArgs {
      // Mirrors fromBundle key for key, with the same default and the same null rule. No class
      // loader step is done here.
      val __selfEmployeeUuid : String?
      if (savedStateHandle.contains("selfEmployeeUuid")) {
        __selfEmployeeUuid = savedStateHandle["selfEmployeeUuid"]
        if (__selfEmployeeUuid == null) {
          throw IllegalArgumentException("Argument \"selfEmployeeUuid\" is marked as non-null but was passed a null value")
        }
      } else {
        __selfEmployeeUuid = ""
      }
      val __companyName : String?
      if (savedStateHandle.contains("companyName")) {
        __companyName = savedStateHandle["companyName"]
        if (__companyName == null) {
          throw IllegalArgumentException("Argument \"companyName\" is marked as non-null but was passed a null value")
        }
      } else {
        __companyName = ""
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        __email = ""
      }
      val __securityKey : String?
      if (savedStateHandle.contains("securityKey")) {
        __securityKey = savedStateHandle["securityKey"]
        if (__securityKey == null) {
          throw IllegalArgumentException("Argument \"securityKey\" is marked as non-null but was passed a null value")
        }
      } else {
        __securityKey = ""
      }
      return InvitationCreatePasswordFragmentArgs(__selfEmployeeUuid, __companyName, __email,
          __securityKey)
    }
  }
}
