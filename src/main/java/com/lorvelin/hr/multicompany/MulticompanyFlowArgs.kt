/*
 * Holds the multi-company flow arguments and converts them to and from a Bundle and a
 * SavedStateHandle, using each field's name as its key. The writers and readers must keep
 * identical keys. On reading, email, jwt and userCompanies are required, and a missing or null
 * value throws IllegalArgumentException. isSwitchCompany falls back to false and currentCompany to
 * null. currentCompany is stored as Parcelable or Serializable, chosen at run time by which
 * interface CompanyUIModel implements.
 */
package com.lorvelin.hr.multicompany

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel

import java.io.Serializable

/**
 * The constructor defaults match the readers' fallbacks: isSwitchCompany false, currentCompany
 * null.
 */
data class MulticompanyFlowArgs(
  val email: String,
  val jwt: String,
  val userCompanies: Array<CompanyUIModel>,
  val isSwitchCompany: Boolean = false,
  val currentCompany: CompanyUIModel? = null
) : NavArgs {
  /**
   * userCompanies goes in as a Parcelable array, so fromBundle reads it back with
   * getParcelableArray and casts each element.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSwitchCompany", this.isSwitchCompany)
    result.putString("email", this.email)
    result.putString("jwt", this.jwt)
    // If CompanyUIModel implemented neither interface, currentCompany would not be written at all,
    // and fromBundle would then yield null for it.
    if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
      result.putParcelable("currentCompany", this.currentCompany as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
      result.putSerializable("currentCompany", this.currentCompany as Serializable?)
    }
    result.putParcelableArray("userCompanies", this.userCompanies)
    return result
  }

  /**
   * Uses the same keys and the same currentCompany rule as toBundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isSwitchCompany", this.isSwitchCompany)
    result.set("email", this.email)
    result.set("jwt", this.jwt)
    if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
      result.set("currentCompany", this.currentCompany as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
      result.set("currentCompany", this.currentCompany as Serializable?)
    }
    result.set("userCompanies", this.userCompanies)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun fromBundle(bundle: Bundle): MulticompanyFlowArgs {
      // Sets the loader before any read so Parcelable values can be rebuilt with this app's
      // classes; otherwise the default loader may not find CompanyUIModel.
      bundle.classLoader = MulticompanyFlowArgs::class.java.classLoader
      val __isSwitchCompany : Boolean
      // An absent flag becomes false, matching the constructor default.
      if (bundle.containsKey("isSwitchCompany")) {
        __isSwitchCompany = bundle.getBoolean("isSwitchCompany")
      } else {
        __isSwitchCompany = false
      }
      // containsKey separates an absent key from a key stored with null; both throw, with
      // different messages.
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __jwt : String?
      if (bundle.containsKey("jwt")) {
        __jwt = bundle.getString("jwt")
        if (__jwt == null) {
          throw IllegalArgumentException("Argument \"jwt\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jwt\" is missing and does not have an android:defaultValue")
      }
      val __currentCompany : CompanyUIModel?
      if (bundle.containsKey("currentCompany")) {
        // Reads through the untyped get and casts. The interface check mirrors the writers, and
        // the unsupported-type error is raised only when the key is present.
        if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java)
            || Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
          __currentCompany = bundle.get("currentCompany") as CompanyUIModel?
        } else {
          throw UnsupportedOperationException(CompanyUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __currentCompany = null
      }
      val __userCompanies : Array<CompanyUIModel>?
      if (bundle.containsKey("userCompanies")) {
        // Each element comes back as Parcelable and is cast to CompanyUIModel, so an element of
        // another type throws ClassCastException. Example: a bundle with email, jwt and a
        // two-element userCompanies and no other keys yields two companies, isSwitchCompany false
        // and currentCompany null.
        val __array = bundle.getParcelableArray("userCompanies")
        if (__array != null) {
          __userCompanies = __array.map {
            it as CompanyUIModel
          }.toTypedArray()
        } else {
          throw IllegalArgumentException("Argument \"userCompanies\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userCompanies\" is missing and does not have an android:defaultValue")
      }
      return MulticompanyFlowArgs(__email, __jwt, __userCompanies, __isSwitchCompany, __currentCompany)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MulticompanyFlowArgs {
      // Unlike fromBundle, a flag stored as null throws here instead of reading as false.
      val __isSwitchCompany : Boolean?
      if (savedStateHandle.contains("isSwitchCompany")) {
        __isSwitchCompany = savedStateHandle["isSwitchCompany"]
        if (__isSwitchCompany == null) {
          throw IllegalArgumentException("Argument \"isSwitchCompany\" of type boolean does not support null values")
        }
      } else {
        __isSwitchCompany = false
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
      val __jwt : String?
      if (savedStateHandle.contains("jwt")) {
        __jwt = savedStateHandle["jwt"]
        if (__jwt == null) {
          throw IllegalArgumentException("Argument \"jwt\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jwt\" is missing and does not have an android:defaultValue")
      }
      val __currentCompany : CompanyUIModel?
      if (savedStateHandle.contains("currentCompany")) {
        if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java)
            || Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
          __currentCompany = savedStateHandle["currentCompany"]
        } else {
          throw UnsupportedOperationException(CompanyUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __currentCompany = null
      }
      val __userCompanies : Array<CompanyUIModel>?
      if (savedStateHandle.contains("userCompanies")) {
        // Fetched under an unchecked Array<Parcelable> type, then each element is cast, rebuilding
        // a typed Array<CompanyUIModel>.
        val __array = savedStateHandle.get<Array<Parcelable>>("userCompanies")
        if (__array != null) {
          __userCompanies = __array.map {
            it as CompanyUIModel
          }.toTypedArray()
        } else {
          throw IllegalArgumentException("Argument \"userCompanies\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userCompanies\" is missing and does not have an android:defaultValue")
      }
      return MulticompanyFlowArgs(__email, __jwt, __userCompanies, __isSwitchCompany,
          __currentCompany)
    }
  }
}
