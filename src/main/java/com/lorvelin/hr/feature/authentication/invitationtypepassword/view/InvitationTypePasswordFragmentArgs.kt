/*
 * Carries four string navigation arguments for the invitation password screen and converts them to
 * and from a Bundle or a SavedStateHandle. Both directions use the same four keys. Every field
 * defaults to an empty string. When reading, a missing key gives that empty default, while a key
 * that is present but holds null throws IllegalArgumentException. As a result, the value returned
 * by toBundle or toSavedStateHandle reads back to equal arguments through the matching
 * from-method.
 */
package com.lorvelin.hr.feature.authentication.invitationtypepassword.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class InvitationTypePasswordFragmentArgs(
  public val selfEmployeeUuid: String = "",
  public val companyName: String = "",
  public val email: String = "",
  public val securityKey: String = "",
) : NavArgs {
  /**
   * Writes all four keys even when a value is empty, so fromBundle always takes the key-present
   * branch for a bundle built here.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selfEmployeeUuid", this.selfEmployeeUuid)
    result.putString("companyName", this.companyName)
    result.putString("email", this.email)
    result.putString("securityKey", this.securityKey)
    return result
  }

  /**
   * Uses the same keys as toBundle, so the saved-state path and the bundle path stay
   * interchangeable.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selfEmployeeUuid", this.selfEmployeeUuid)
    result.set("companyName", this.companyName)
    result.set("email", this.email)
    result.set("securityKey", this.securityKey)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InvitationTypePasswordFragmentArgs {
      // Sets the class loader before any read, so values kept in the bundle are unparcelled with
      // this class's loader.
      bundle.classLoader = InvitationTypePasswordFragmentArgs::class.java.classLoader
      // Key presence decides the branch, not the value. For example, a bundle with no "email" key
      // gives email "", while a bundle where "email" maps to null throws before the remaining keys
      // are read.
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
      // Arguments are passed in constructor order: uuid, company name, email, security key.
      return InvitationTypePasswordFragmentArgs(__selfEmployeeUuid, __companyName, __email,
          __securityKey)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InvitationTypePasswordFragmentArgs {
      // Follows the same rules as fromBundle. contains checks only whether the key exists, so a
      // key stored with a null value still reaches the throw below.
      val __selfEmployeeUuid : String?
      if (savedStateHandle.contains("selfEmployeeUuid")) {
        // The indexed get is typed by the String? declaration. A null here means the key exists
        // with a null value, because absence was ruled out above.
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
      // Same construction order as fromBundle, so both readers produce equal objects from equal
      // stored values.
      return InvitationTypePasswordFragmentArgs(__selfEmployeeUuid, __companyName, __email,
          __securityKey)
    }
  }
}
