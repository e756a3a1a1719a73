/*
 * Carries the three optional inputs of the profile settings screen and converts them to and from
 * the two containers navigation uses, a Bundle and a SavedStateHandle. Each writer and its
 * matching reader use the same three string keys, so a key renamed in one method must also be
 * renamed in the other three. At run time each model type is checked for Parcelable first and
 * Serializable second, and that check decides how each single object is stored. A key that is
 * absent on read yields null rather than an error.
 */
package com.lorvelin.hr.feature.home.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.feature.home.model.SettingsProfileModel
import java.io.Serializable

/**
 * Every field defaults to null, so the no-argument constructor is valid and equals what fromBundle
 * returns for a bundle holding none of the keys.
 */
data class ProfileSettingsFragmentArgs(
  val settingsProfileModel: SettingsProfileModel? = null,
  val companies: Array<CompanyUIModel>? = null,
  val currentCompany: CompanyUIModel? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class that implements both is written with
    // putParcelable. If the class implements neither, no key is written and fromBundle later reads
    // null.
    if (Parcelable::class.java.isAssignableFrom(SettingsProfileModel::class.java)) {
      result.putParcelable("settingsProfileModel", this.settingsProfileModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SettingsProfileModel::class.java)) {
      result.putSerializable("settingsProfileModel", this.settingsProfileModel as Serializable?)
    }

    // Written even when companies is null, so the key is always present after toBundle. fromBundle
    // then reads the stored null back as null.
    result.putParcelableArray("companies", this.companies)
    if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
      result.putParcelable("currentCompany", this.currentCompany as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
      result.putSerializable("currentCompany", this.currentCompany as Serializable?)
    }

    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same type checks and key names as toBundle, so both containers hold matching
    // entries for the same arguments.
    if (Parcelable::class.java.isAssignableFrom(SettingsProfileModel::class.java)) {
      result.set("settingsProfileModel", this.settingsProfileModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SettingsProfileModel::class.java)) {
      result.set("settingsProfileModel", this.settingsProfileModel as Serializable?)
    }

    result.set("companies", this.companies)
    if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
      result.set("currentCompany", this.currentCompany as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
      result.set("currentCompany", this.currentCompany as Serializable?)
    }

    return result
  }

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileSettingsFragmentArgs {
      // Setting the class loader before any read lets the bundle find the app's own Parcelable
      // model classes when it rebuilds them.
      bundle.classLoader = ProfileSettingsFragmentArgs::class.java.classLoader
      val __settingsProfileModel : SettingsProfileModel?
      if (bundle.containsKey("settingsProfileModel")) {
        // Reached only when the key exists. A stored null still passes through the nullable cast
        // and becomes null. A model class that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException, even though toBundle would have written nothing for it.
        if (Parcelable::class.java.isAssignableFrom(SettingsProfileModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingsProfileModel::class.java)) {
          __settingsProfileModel = bundle.get("settingsProfileModel") as SettingsProfileModel?
        } else {
          throw UnsupportedOperationException(SettingsProfileModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __settingsProfileModel = null
      }
      val __companies : Array<CompanyUIModel>?
      if (bundle.containsKey("companies")) {
        // The stored array comes back typed as Parcelable[], which cannot be cast to the
        // CompanyUIModel array as a whole. Each element is cast instead and a new array is built,
        // so two stored companies give a new two-element array. An element of another type throws
        // ClassCastException.
        __companies = bundle.getParcelableArray("companies")?.map { it as CompanyUIModel }?.toTypedArray()
      } else {
        __companies = null
      }
      val __currentCompany : CompanyUIModel?
      if (bundle.containsKey("currentCompany")) {
        if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
          __currentCompany = bundle.get("currentCompany") as CompanyUIModel?
        } else {
          throw UnsupportedOperationException(CompanyUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __currentCompany = null
      }
      return ProfileSettingsFragmentArgs(__settingsProfileModel, __companies, __currentCompany)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileSettingsFragmentArgs {
      val __settingsProfileModel : SettingsProfileModel?
      if (savedStateHandle.contains("settingsProfileModel")) {
        // Follows the same rules as fromBundle: an absent key gives null, and a type that is
        // neither Parcelable nor Serializable throws.
        if (Parcelable::class.java.isAssignableFrom(SettingsProfileModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingsProfileModel::class.java)) {
          __settingsProfileModel = savedStateHandle["settingsProfileModel"]
        } else {
          throw UnsupportedOperationException(SettingsProfileModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __settingsProfileModel = null
      }
      val __companies : Array<CompanyUIModel>?
      if (savedStateHandle.contains("companies")) {
        // Read as an array of Parcelable and rebuilt element by element, as in fromBundle, so the
        // result has the CompanyUIModel array type the constructor needs.
        __companies = savedStateHandle.get<Array<Parcelable>?>("companies")?.map { it as CompanyUIModel }?.toTypedArray()
      } else {
        __companies = null
      }
      val __currentCompany : CompanyUIModel?
      if (savedStateHandle.contains("currentCompany")) {
        if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
          __currentCompany = savedStateHandle["currentCompany"]
        } else {
          throw UnsupportedOperationException(CompanyUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __currentCompany = null
      }
      return ProfileSettingsFragmentArgs(__settingsProfileModel, __companies, __currentCompany)
    }
  }
}
