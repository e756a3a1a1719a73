/*
 * Carries one required argument, a PersonalVacDaysUiModel, to a navigation destination and
 * restores it there. toBundle and toSavedStateHandle store it under the key
 * "personalTimeOffUiModel", choosing Parcelable or Serializable storage by checking the model
 * class at runtime. fromBundle and fromSavedStateHandle read that same key and rebuild the args,
 * so the key string must stay identical across all four methods. A missing key or a null value
 * makes either reader throw IllegalArgumentException instead of producing args.
 */
package com.lorvelin.hr.profile.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.profile.model.PersonalVacDaysUiModel
import java.io.Serializable

data class PersonalVacationDaysFragmentArgs(
    val personalTimeOffUiModel: PersonalVacDaysUiModel
) : NavArgs {
    /**
     * The Bundle written here is what fromBundle later reads, so the key and the storage choice
     * must match it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PersonalVacDaysUiModel::class.java)) {
            result.putParcelable("personalTimeOffUiModel", this.personalTimeOffUiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalVacDaysUiModel::class.java)) {
            result.putSerializable("personalTimeOffUiModel", this.personalTimeOffUiModel as Serializable)
        } else {
            // Reached when the model class implements neither interface; the failure happens when
            // the Bundle is built, not when it is read.
            throw UnsupportedOperationException(PersonalVacDaysUiModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same storage rule as toBundle, writing into a new SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PersonalVacDaysUiModel::class.java)) {
            result.set("personalTimeOffUiModel", this.personalTimeOffUiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalVacDaysUiModel::class.java)) {
            result.set("personalTimeOffUiModel", this.personalTimeOffUiModel as Serializable)
        } else {
            throw UnsupportedOperationException(PersonalVacDaysUiModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalVacationDaysFragmentArgs {
            // Sets the class loader so the app's model class can be resolved when the Bundle
            // unparcels the stored value.
            bundle.classLoader = PersonalVacationDaysFragmentArgs::class.java.classLoader
            val personalTimeOffUiModel : PersonalVacDaysUiModel?
            if (bundle.containsKey("personalTimeOffUiModel")) {
                // The interface check only gates the cast; the value is read with the untyped get
                // and then cast to the model type.
                if (Parcelable::class.java.isAssignableFrom(PersonalVacDaysUiModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(PersonalVacDaysUiModel::class.java)) {
                    personalTimeOffUiModel = bundle.get("personalTimeOffUiModel") as PersonalVacDaysUiModel?
                } else {
                    throw UnsupportedOperationException(PersonalVacDaysUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor
                // parameter is non-null.
                if (personalTimeOffUiModel == null) {
                    throw IllegalArgumentException("Argument \"personalTimeOffUiModel\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so an absent key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"personalTimeOffUiModel\" is" +
                        " missing and does not have an android:defaultValue")
            }
            return PersonalVacationDaysFragmentArgs(personalTimeOffUiModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PersonalVacationDaysFragmentArgs {
            // Mirrors fromBundle but sets no class loader; the same missing-key, null and
            // interface checks apply in the same order.
            val personalTimeOffUiModel : PersonalVacDaysUiModel?
            if (savedStateHandle.contains("personalTimeOffUiModel")) {
                if (Parcelable::class.java.isAssignableFrom(PersonalVacDaysUiModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(PersonalVacDaysUiModel::class.java)) {
                    personalTimeOffUiModel =
                        savedStateHandle["personalTimeOffUiModel"] as PersonalVacDaysUiModel?
                } else {
                    throw UnsupportedOperationException(PersonalVacDaysUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (personalTimeOffUiModel == null) {
                    throw IllegalArgumentException("Argument \"personalTimeOffUiModel\" is" +
                            " marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personalTimeOffUiModel\"" +
                        " is missing and does not have an android:defaultValue")
            }
            return PersonalVacationDaysFragmentArgs(personalTimeOffUiModel)
        }
    }
}
